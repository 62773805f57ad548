/*
 * Exposes native values and helpers to the React Native JavaScript layer. The constructor reads
 * two asset text files and five string resources once and keeps them in fields. getConstants hands
 * those fields, plus the build version, to JavaScript. The callable methods forward to HttpUtils,
 * PreferenceUtil, Tool and the analytics SDK, and return results through JavaScript callbacks.
 */
package com.daldetor.caibao.javamodule;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.growingio.android.sdk.collection.GrowingIO;
import com.daldetor.caibao.BuildConfig;
import com.daldetor.caibao.R;
import com.daldetor.caibao.tools.HttpUtils;
import com.daldetor.caibao.tools.PreferenceUtil;
import com.daldetor.caibao.tools.Tool;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RNTool extends ReactContextBaseJavaModule {
  private String address;
  private String koubeiAddress;
  private String slogan;
  private String appName;
  private String appType;
  private String projectType;
  private String hostType;

  /**
   * Assets and string resources are read only here, so each module instance keeps the values it
   * loaded at construction.
   */
  public RNTool(ReactApplicationContext reactContext) {
    super(reactContext);
    address=readAsset(reactContext,"address.txt");
    koubeiAddress=readAsset(reactContext,"koubeiAddress.txt");
    //string.xml
    projectType=reactContext.getResources().getString(R.string.projectType);
    hostType=reactContext.getResources().getString(R.string.hostType);
    appType=reactContext.getResources().getString(R.string.appType);
    appName=reactContext.getResources().getString(R.string.appName);
    slogan=reactContext.getResources().getString(R.string.slogan);
  }

  @Override
  public String getName() {
    // JavaScript reaches this module under this name, for example as NativeModules.RNTool.
    return "RNTool";
  }

  /**
   * 和RN层共享原生的常量。
   */
  @Nullable
  @Override
  public Map<String, Object> getConstants() {
    // Cities and KoubeiCities carry the whole raw text of the two asset files, and are empty
    // strings if a read failed.
    Map<String, Object> constants = new HashMap<>();
    //对应string.xml
    constants.put("hostType",hostType);
    constants.put("projectType",projectType);
    constants.put("appType",appType);
    constants.put("appName",appName);
    constants.put("appVersion",BuildConfig.VERSION_NAME);
    constants.put("appVersionCode",BuildConfig.VERSION_CODE);
    constants.put("appSlogan",slogan);

    constants.put("Cities",address);
    constants.put("KoubeiCities",koubeiAddress);
    return constants;
  }

  // 读取assets中的文件内容（UTF-8），失败时返回空字符串
  private String readAsset(ReactApplicationContext reactContext, String fileName) {
    String address = "";
    InputStream in = null;
    try {
      in = reactContext.getResources().getAssets().open(fileName);
      // The buffer is sized by available(), and readFully fills exactly that many bytes or throws,
      // so the text holds only as many bytes as available() reported.
      byte[] buffer = new byte[in.available()];
      new DataInputStream(in).readFully(buffer);
      address = new String(buffer, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // in stays null when open() throws, so close is only tried on a stream that was actually
      // opened.
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return address;
  }

  @ReactMethod
  public void saveImageWithURL(String imgUrl,Callback callback){
    // The file name is the current time in milliseconds plus .png, so a time of 123456 gives
    // 123456.png; two saves in the same millisecond get the same name. The callback is passed on
    // to HttpUtils to invoke.
    HttpUtils.Ins().downLoad(getReactApplicationContext(), imgUrl, Calendar.getInstance().getTimeInMillis() + ".png", callback);
  }

  @ReactMethod
  public void sendImgOk(String imgUrl,Callback callback) {
    // imgUrl is treated as a local file path here, and the callback is invoked with no arguments
    // as soon as sendImgOk returns.
    HttpUtils.Ins().sendImgOk(getReactApplicationContext(),new File(imgUrl));
    callback.invoke();
  }

  @ReactMethod
  public void setPref(String key,String value){
    PreferenceUtil.getInstance().setStringPreference(key,value);
  }

  @ReactMethod
  public void getPref(String key,Callback callback){
    // Whatever getStringPreference returns for the key, including for a missing key, is passed
    // unchanged to JavaScript.
    String value=PreferenceUtil.getInstance().getStringPreference(key);
    callback.invoke(value);
  }
  @ReactMethod
  public void getDiskFileDir(Callback callback){
    callback.invoke(Tool.getDiskFileDir());
  }
  @ReactMethod
  public void getDiskCacheDir(Callback callback){
    callback.invoke(Tool.getDiskCacheDir());
  }

  /**
   * 向js发送事件
   */
  private void sendEvent(ReactContext reactContext, String eventName, @Nullable Object params) {
    // JavaScript listeners subscribed to eventName on the device event emitter receive params.
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
  }

  /**
   * The key and value are forwarded unchanged to the analytics SDK.
   */
  @ReactMethod
  public void setCS1(String key, String value) {
    //根据业务标识(key)收集对象ID(value)
    GrowingIO.getInstance().setCS1(key, value);
  }

}
