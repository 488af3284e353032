/*
 * Each call looks up the default preferences again through the application context, so callers
 * need no Context.
 */
package com.jalletia.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalletia.base.AppContext;

/**
 * The application's default SharedPreferences.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getApp());
    }

    public static int getInt(String key, int def) {
        return getPrefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, but a read right after already sees the value,
        // because the in-memory copy is updated at once.
        getPrefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String def) {
        return getPrefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return getPrefs().getBoolean(key, def);
    }
}
