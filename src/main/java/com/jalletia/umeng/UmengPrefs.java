package com.jalletia.umeng;

import com.jalletia.base.AppContext;
import com.jalletia.util.StringUtils;
import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * Online configuration: the value the server gave for a key, or the default.
 */
public class UmengPrefs {
    public static String getConfig(String key, String def) {
        String value = OnlineConfigAgent.getInstance().getConfigParams(AppContext.getApp(), key);
        return StringUtils.isEmpty(value) ? def : value;
    }
}
