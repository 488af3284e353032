/*
 * Stand-in for the analytics SDK's online configuration (the SDK and its server are not
 * available). Like the real agent it answers from the parameters it last received, which it
 * keeps in the app's SharedPreferences file "umeng_online_config"; with no server, that file
 * holds whatever was put there, and a missing parameter reads as "".
 */
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {
    public static final String PREFS_NAME = "umeng_online_config";
    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public String getConfigParams(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
