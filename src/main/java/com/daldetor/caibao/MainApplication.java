/*
 * Binds the preference store and the storage-folder helper to the application context at startup,
 * so later calls find them set.
 */
package com.daldetor.caibao;

import android.app.Application;

import com.daldetor.caibao.tools.PreferenceUtil;
import com.daldetor.caibao.tools.Tool;

public class MainApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    PreferenceUtil.init(this);
    Tool.init(this);
  }
}
