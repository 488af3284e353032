/*
 * Stand-in for the community SDK's factory (the SDK and its server are not available): one
 * in-process community shared by every caller.
 */
package com.umeng.comm.core.impl;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;

public class CommunityFactory {
    private static CommunitySDK sdk;

    public static synchronized CommunitySDK getCommSDK(Context context) {
        if (sdk == null) {
            sdk = new LocalCommunity();
        }
        return sdk;
    }
}
