/*
 * Stand-in for the community SDK's entry interface (the SDK and its server are not available).
 * Only the members the app calls.
 */
package com.umeng.comm.core;

import com.umeng.comm.core.beans.CommConfig;

public interface CommunitySDK {
    /** The configuration, with the signed-in user. */
    CommConfig getConfig();
}
