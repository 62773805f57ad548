// Stand-in for the GrowingIO analytics SDK: it only logs.
package com.growingio.android.sdk.collection;

import android.util.Log;

public class GrowingIO {
  private static final GrowingIO instance = new GrowingIO();

  public static GrowingIO getInstance() {
    return instance;
  }

  public void setCS1(String key, String value) {
    Log.i("GrowingIO", "setCS1 " + key + "=" + value);
  }
}
