package com.jalletia.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the provider's view into the page the first time the page is shown.
 */
class PageCreateListener implements MyTabHost.TabSelectListener {
    final TabPagerView.TabPageProvider provider;

    PageCreateListener(TabPagerView.TabPageProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onTabSelected(View tab, int index, boolean firstTime) {
        if (firstTime) {
            ((ViewGroup) tab).addView(this.provider.createView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
