/*
 * Registers one native module, RNTool, with React Native, built on the React context it is given.
 * The package adds no JavaScript modules and no view managers.
 */
package com.daldetor.caibao.javamodule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

public class RNToolPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Both test classes fetch the module at index 0, so RNTool must stay the first entry.
    return Arrays.<NativeModule>asList(new RNTool(reactContext));
  }

  @Override
  public List<Class<? extends JavaScriptModule>> createJSModules() {
    return Arrays.asList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // No custom views, so this list is empty.
    return Arrays.asList();
  }
}
