/*
 * Downloads a URL into the app's files folder and reports the saved path through a React callback.
 * It also asks the media scanner to index a saved file. The download runs on the calling thread
 * and blocks until the whole body is read.
 */
package com.daldetor.caibao.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HttpUtils {
  private static final HttpUtils instance = new HttpUtils();

  public static HttpUtils Ins() {
    return instance;
  }

  public void downLoad(Context context, String url, String fileName, Callback callback) {
    // The folder is external or internal, depending on whether external storage is mounted. An
    // existing file with the same name is overwritten.
    File file = new File(Tool.getDiskFileDir(), fileName);
    try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
    } catch (IOException e) {
      e.printStackTrace();
      // On any I/O failure the partial file is removed, and the callback gets an empty string
      // instead of a path.
      file.delete();
      callback.invoke("");
      return;
    }
    callback.invoke(file.getAbsolutePath());
  }

  public void sendImgOk(Context context, File file) {
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
  }
}
