/*
 * Relays each page selection to the owner activity so it shows the title for the newly selected
 * position.
 */
package com.jalletia.viewpager;

import android.support.v4.view.ViewPager;

class PageTitleListener extends ViewPager.SimpleOnPageChangeListener {
    final MyViewPagerActivity owner;

    PageTitleListener(MyViewPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        owner.showTitle(position);
    }
}
