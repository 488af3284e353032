package com.jalletia.activity;

import android.os.Bundle;

import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;

import java.util.ArrayList;

public class ActivityHelper {
    /**
     * The ad ids. No ad SDK is bundled, so nothing is shown with them.
     */
    public static class AdConfigBuilder {
        public String appId;
        public String[] posIds;

        public void setAdIds(String appId, String... posIds) {
            this.appId = appId;
            this.posIds = posIds;
        }
    }

    public static class Entry {
        public final String title;
        public final int iconRes;
        public final Class<?> cls;
        public final Bundle args;

        Entry(String title, int iconRes, Class<?> cls, Bundle args) {
            this.title = title;
            this.iconRes = iconRes;
            this.cls = cls;
            this.args = args;
        }
    }

    /**
     * Entries that open an activity; the entry title is the page title unless args carry one.
     */
    public static class EntryBuilder {
        public final ArrayList<Entry> entries = new ArrayList<Entry>();

        public void addEntry(String title, int iconRes, Class<?> cls, Bundle args) {
            if (args == null) {
                args = new Bundle();
            }
            String key = ResUtils.getString(R.string.title);
            if (StringUtils.isEmpty(args.getString(key))) {
                args.putString(key, title);
            }
            this.entries.add(new Entry(title, iconRes, cls, args));
        }
    }
}
