/*
 * Holds the context given to init and chooses app-private file and cache folders. External storage
 * is preferred while it is mounted.
 */
package com.daldetor.caibao.tools;

import android.content.Context;
import android.os.Environment;

public class Tool {
  private static Context context;

  public static void init(Context appContext) {
    context = appContext;
  }

  private static boolean externalMounted() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  public static String getDiskFileDir() {
    // Storage state is checked on every call, so the returned folder can differ between calls.
    return (externalMounted() ? context.getExternalFilesDir(null) : context.getFilesDir()).getPath();
  }

  public static String getDiskCacheDir() {
    return (externalMounted() ? context.getExternalCacheDir() : context.getCacheDir()).getPath();
  }
}
