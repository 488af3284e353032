/*
 * Stand-in for the community SDK's toast helper (the SDK is not served by any registry).
 * Only the member the app calls.
 */
package com.umeng.comm.core.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastMsg {
    public static void showShortMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
