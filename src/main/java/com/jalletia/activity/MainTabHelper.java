package com.jalletia.activity;

import android.os.Bundle;

/**
 * The tabs of a MyMainTabActivity.
 */
public class MainTabHelper {
    public static class TabBuilder extends ActivityHelper.EntryBuilder {
        /**
         * iconRes is a state list: the selected tab shows its selected state. A null args gives
         * the page the tab title.
         */
        public void addTab(boolean keep, String title, int iconRes, Class<?> cls, Bundle args) {
            addEntry(title, iconRes, cls, args);
        }
    }
}
