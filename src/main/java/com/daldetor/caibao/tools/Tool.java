package com.daldetor.caibao.tools;

import android.content.Context;
import android.os.Environment;

public class Tool {
  private static Context context;

  public static void init(Context appContext) {
    context = appContext;
  }

  public static String getDiskFileDir() {
    return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
        ? context.getExternalFilesDir(null) : context.getFilesDir()).getPath();
  }

  public static String getDiskCacheDir() {
    return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
        ? context.getExternalCacheDir() : context.getCacheDir()).getPath();
  }
}
