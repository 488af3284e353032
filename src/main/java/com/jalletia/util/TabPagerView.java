package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Titled pages whose views a provider makes the first time each page is shown. Views added after
 * setTabs go below the pages.
 */
public class TabPagerView extends MyTabHost {
    public interface TabPageProvider {
        View createView();
    }

    public static class TabBuilder extends MyTabHost.TabHostBuilder {
        public void addTab(boolean flag, String title, TabPageProvider provider) {
            addTab(flag, title, null, new PageCreateListener(provider));
        }
    }

    public TabPagerView(Context context, boolean flag) {
        super(context);
    }

    public void setTabs(TabBuilder builder) {
        for (int i = 0; i < builder.views.size(); i++) {
            builder.views.set(i, new FrameLayout(getContext()));
        }
        setTabs(builder, 0);
    }
}
