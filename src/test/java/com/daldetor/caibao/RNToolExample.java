/*
 * A manual walkthrough that calls the module's bridge methods once each and prints every
 * callback's arguments. The key, value and url come from system properties. It asserts nothing, so
 * the output must be read by hand.
 */
package com.daldetor.caibao;

import com.daldetor.caibao.javamodule.*;
import com.facebook.react.bridge.*;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RNToolExample {
  @Test
  public void run() {
    RNTool module = (RNTool) new RNToolPackage()
        .createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication())).get(0);
    // If these properties are unset, a null key and value go straight into the calls below.
    String key = System.getProperty("key");
    String value = System.getProperty("value");
    System.out.println(module.getName() + " " + module.getConstants());
    module.setPref(key, value);
    module.getPref(key, print("getPref"));
    module.getDiskFileDir(print("getDiskFileDir"));
    module.getDiskCacheDir(print("getDiskCacheDir"));
    // sendImgOk runs inside the download callback because it needs the saved path. After a failed
    // download that path is an empty string.
    module.saveImageWithURL(System.getProperty("url"), args -> {
      print("saveImageWithURL").invoke(args);
      module.sendImgOk((String) args[0], print("sendImgOk"));
    });
    module.setCS1(key, value);
  }

  private static Callback print(String method) {
    // Prints the method name and then the arguments, for example "getPref: [v]".
    return args -> System.out.println(method + ": " + Arrays.toString(args));
  }
}
