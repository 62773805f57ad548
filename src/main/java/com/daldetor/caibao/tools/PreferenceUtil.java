/*
 * Wraps one private SharedPreferences file of string values. init must run before any get or set,
 * because the store is null until then.
 */
package com.daldetor.caibao.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
  private static final PreferenceUtil instance = new PreferenceUtil();
  private SharedPreferences preferences;

  public static PreferenceUtil getInstance() {
    return instance;
  }

  public static void init(Context context) {
    instance.preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
  }

  public void setStringPreference(String key, String value) {
    // apply() writes to disk in the background, but the value can be read back at once.
    preferences.edit().putString(key, value).apply();
  }

  public String getStringPreference(String key) {
    // Keys that were never set come back as an empty string, not null.
    return preferences.getString(key, "");
  }
}
