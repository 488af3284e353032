/*
 * Lays out a white row of tab titles above a frame that stacks every tab's content, and shows one
 * content view at a time. Tabs are collected in a TabHostBuilder, whose three lists stay parallel
 * by index. init must run before setTabs, which creates the titles, adds the content views and
 * selects the starting tab. Title clicks go through TabTitleClickListener to selectTab, and the
 * shown array records which tabs have been selected so far.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of tab titles above the selected tab's view. Selecting a tab tells its listener, with
 * firstTime true only the first time that tab is shown.
 */
public class MyTabHost extends MyLinearLayout {
    public interface TabSelectListener {
        void onTabSelected(View tab, int index, boolean firstTime);
    }

    public static class TabHostBuilder {
        final ArrayList<String> titles = new ArrayList<String>();
        final ArrayList<View> views = new ArrayList<View>();
        final ArrayList<TabSelectListener> listeners = new ArrayList<TabSelectListener>();

        /**
         * The flag is not stored; l may be null, and then selecting the tab notifies no one.
         */
        public void addTab(boolean flag, String title, View content, TabSelectListener l) {
            this.titles.add(title);
            this.views.add(content);
            this.listeners.add(l);
        }
    }

    LinearLayout titleRow;
    FrameLayout content;
    TabHostBuilder tabs;
    /**
     * One entry per tab, set true on that tab's first selection; this is what yields firstTime.
     */
    boolean[] shown;

    public MyTabHost(Context context) {
        super(context);
    }

    public void init() {
        this.titleRow = new LinearLayout(getContext());
        this.titleRow.setBackgroundColor(ResUtils.getColor(R.color.white));
        addView(this.titleRow, LayoutParams.MATCH_PARENT, ResUtils.getDimen(R.dimen.normal_view_height));
        this.content = new FrameLayout(getContext());
        // Height 0 with weight 1 lets the content take all the height left under the title row.
        addView(this.content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setTabs(TabHostBuilder builder, int selected) {
        this.tabs = builder;
        this.shown = new boolean[builder.titles.size()];
        TabTitleClickListener listener = new TabTitleClickListener(this);
        for (int i = 0; i < builder.titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(builder.titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(getResources().getColorStateList(R.color.tab_bar_text));
            title.setOnClickListener(listener);
            // Width 0 with weight 1 gives every title an equal share of the row.
            this.titleRow.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            this.content.addView(builder.views.get(i), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // selected must be a valid tab index, since selectTab indexes shown and the listener list
        // without checks.
        selectTab(selected);
    }

    public void selectTab(int index) {
        // Title i and content child i belong to the same tab because setTabs added them in the
        // same order.
        for (int i = 0; i < this.shown.length; i++) {
            this.titleRow.getChildAt(i).setSelected(i == index);
            ResUtils.setGone(this.content.getChildAt(i), i != index);
        }
        // Example: selecting tab 1, then tab 0, then tab 1 again gives firstTime true, true,
        // false.
        boolean firstTime = !this.shown[index];
        this.shown[index] = true;
        TabSelectListener listener = this.tabs.listeners.get(index);
        if (listener != null) {
            listener.onTabSelected(this.tabs.views.get(index), index, firstTime);
        }
    }
}
