package com.jalletia.activity;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The tabs of a MyMainTabActivity.
 */
public class MainTabHelper {
    public static class Tab {
        public final String title;
        public final int iconRes;
        public final Class<?> cls;
        public final Bundle args;

        Tab(String title, int iconRes, Class<?> cls, Bundle args) {
            this.title = title;
            this.iconRes = iconRes;
            this.cls = cls;
            this.args = args;
        }
    }

    public static class TabBuilder {
        public final ArrayList<Tab> tabs = new ArrayList<Tab>();

        /**
         * iconRes is a state list: the selected tab shows its selected state. A null args gives
         * the page the tab title.
         */
        public void addTab(boolean keep, String title, int iconRes, Class<?> cls, Bundle args) {
            this.tabs.add(new Tab(title, iconRes, cls, args));
        }
    }
}
