package com.jalletia.umeng;

import com.jalletia.util.PrefUtils;

/**
 * The app's online configuration: a value stored under key, else the caller's default.
 */
public final class UmengPrefs {
    private UmengPrefs() {
    }

    public static String getConfig(String key, String def) {
        return PrefUtils.getString(key, def);
    }
}
