/*
 * Checks RNTool under Robolectric: module name and method count, the constants map, downloads from
 * a local HTTP server, the media-scanner broadcast, preference round-trips, folder choice by
 * storage state, and the analytics log. Every callback reply is appended to got. Each test then
 * asserts the whole ordered list of replies.
 */
package com.daldetor.caibao;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import com.daldetor.caibao.javamodule.*;
import com.facebook.react.bridge.*;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RNToolTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final RNTool module = (RNTool) new RNToolPackage()
      .createNativeModules(new ReactApplicationContext(app)).get(0);
  private final List<Object> got = new ArrayList<>();
  /**
   * Records only the first argument of each invocation, or null when the callback is invoked with
   * no arguments.
   */
  private final Callback callback = args -> got.add(args.length == 0 ? null : args[0]);

  @Test
  public void packageRegistersRNToolWithSevenReactMethods() {
    assertEquals("RNTool", module.getName());
    // Seven is the expected number of bridge-exposed methods, so adding or removing one breaks
    // this assertion.
    assertEquals(7, module.getMethods().size());
  }

  @Test
  public void constantsHoldStringsVersionAndCities() {
    assertEquals(Map.of("projectType", "rn", "hostType", "prod", "appType", "android",
        "appName", "CaiLianPay", "appSlogan", "Pay easy", "appVersion", "4.4.0",
        "appVersionCode", 64, "Cities", "[\"北京\",\"上海\",\"广州\",\"深圳\"]",
        "KoubeiCities", "[\"杭州\",\"成都\",\"武汉\"]"), module.getConstants());
  }

  @Test
  public void saveImageWritesServedBytesAndSendImgOkTellsGallery() throws Exception {
    byte[] image = "PNG".getBytes();
    // Port 0 lets the system pick a free port, which is read back from getAddress for the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/a.png", exchange -> {
      exchange.sendResponseHeaders(200, image.length);
      exchange.getResponseBody().write(image);
      exchange.close();
    });
    server.start();
    String url = "http://127.0.0.1:" + server.getAddress().getPort();
    module.saveImageWithURL(url + "/a.png", callback);
    // The server has no context for /b.png, so it answers 404. The download fails and adds an
    // empty string to got.
    module.saveImageWithURL(url + "/b.png", callback);
    server.stop(0);
    // got is read right after the calls, so this relies on saveImageWithURL replying before it
    // returns.
    File file = new File((String) got.get(0));
    assertTrue(file.getName().endsWith(".png"));
    assertArrayEquals(image, Files.readAllBytes(file.toPath()));

    module.sendImgOk(file.getPath(), callback);
    assertTrue(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
        .filterEquals(Shadows.shadowOf(app).getBroadcastIntents().get(0)));
    // Expected order: the saved path, then the empty string from the failed /b.png download, then
    // null from sendImgOk's reply, whose first argument is missing or null.
    assertEquals(Arrays.asList(file.getPath(), "", null), got);
  }

  @Test
  public void prefsComeBackOrEmptyAndFoldersAreExternalOnlyWhileMounted() {
    module.setPref("k", "v");
    module.getPref("k", callback);
    // A key that was never stored yields an empty string.
    module.getPref("never", callback);
    // With storage removed, both folders fall back to the internal ones. Mounting again switches
    // them to the external ones.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    module.getDiskFileDir(callback);
    module.getDiskCacheDir(callback);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    module.getDiskFileDir(callback);
    module.getDiskCacheDir(callback);
    assertEquals(Arrays.asList("v", "", app.getFilesDir().getPath(), app.getCacheDir().getPath(),
        app.getExternalFilesDir(null).getPath(), app.getExternalCacheDir().getPath()), got);
  }

  @Test
  public void setCS1LogsThePair() {
    module.setCS1("userId", "42");
    // Only the first log line under the GrowingIO tag is checked, and only for the key=value pair.
    assertTrue(ShadowLog.getLogsForTag("GrowingIO").get(0).msg.contains("userId=42"));
  }
}
