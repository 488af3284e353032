/*
 * Stand-in for the community SDK's resource finder (the SDK is not served by any registry).
 * Only the member the app calls: a style looked up by its name in the app's resources.
 */
package com.umeng.comm.core.utils;

import com.jalletia.base.AppContext;

public class ResFinder {
    /**
     * The style's id, or 0 (no style) when the app has none of that name.
     */
    public static int getStyle(String name) {
        return AppContext.getApp().getResources().getIdentifier(name, "style", AppContext.getApp().getPackageName());
    }
}
