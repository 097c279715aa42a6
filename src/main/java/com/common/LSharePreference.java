/*
 * Wraps the private SharedPreferences file "config" for string and boolean settings. getInstance
 * builds a new wrapper on each call, but every wrapper reads and writes the same file, so a value
 * written through one is seen by the others. Writes use apply, which updates the in-memory copy at
 * once and saves to disk in the background.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings in the SharedPreferences file "config"; missing keys read as "" and false.
 */
public class LSharePreference {

    private final SharedPreferences mPreferences;

    private LSharePreference(Context context) {
        mPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        return new LSharePreference(context);
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
