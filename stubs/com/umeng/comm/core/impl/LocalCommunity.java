/*
 * Stand-in for the community service (its server is not available): the community kept
 * in-process, signed in as the one local user.
 */
package com.umeng.comm.core.impl;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;

class LocalCommunity implements CommunitySDK {
    private final CommConfig config = new CommConfig();

    LocalCommunity() {
        CommUser user = new CommUser();
        user.id = "local_user";
        user.name = "我";
        user.gender = CommUser.Gender.MALE;
        this.config.loginedUser = user;
    }

    @Override
    public CommConfig getConfig() {
        return this.config;
    }
}
