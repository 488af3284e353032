/*
 * Feeds the owner's items list into a pager, building each page through owner.createPage and using
 * the page view itself as the key the pager tracks.
 */
package com.jalletia.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class PageAdapter extends PagerAdapter {
    final MyPageViewPager owner;

    PageAdapter(MyPageViewPager owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = owner.createPage(owner.items.get(position));
        container.addView(page);
        // Returning the view as its own key lets isViewFromObject compare by identity and lets
        // destroyItem cast the key back to a View.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
