/*
 * Static helpers for logging: a tag naming where the caller is, and the app context.
 */
package com.jalletia.util;

import android.content.Context;

import com.jalletia.base.AppContext;

public final class Debug {
    private Debug() {
    }

    /**
     * The caller's class, method and line, for log lines.
     */
    public static String getTag() {
        // Element 0 is getTag itself, so element 1 is the method that called it.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        return caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber();
    }

    public static Context getContext() {
        return AppContext.getApp();
    }
}
