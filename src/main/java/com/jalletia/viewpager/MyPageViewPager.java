package com.jalletia.viewpager;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * A pager with one page per item, each built when first needed.
 */
public abstract class MyPageViewPager extends ViewPager {
    ArrayList<?> items = new ArrayList<Object>();

    public MyPageViewPager(Context context) {
        super(context);
    }

    /**
     * Opens on curItem, kept within the items (a title may have found no item).
     */
    public void setup(FragmentManager fm, ArrayList<?> items, int curItem) {
        this.items = items;
        setAdapter(new PageAdapter(this));
        setCurrentItem(Math.max(0, Math.min(curItem, items.size() - 1)));
    }

    public abstract View createPage(Object item);

    public abstract String getPageTitle(Object item);
}
