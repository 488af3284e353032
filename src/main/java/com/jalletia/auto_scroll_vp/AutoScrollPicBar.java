package com.jalletia.auto_scroll_vp;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A banner of pictures with captions, read by parseTopicList in the background. The pages turn
 * by themselves and a tap opens the picture's topic. On error the banner stays empty.
 */
public abstract class AutoScrollPicBar extends FrameLayout {
    static final long INTERVAL = 4000;
    final ViewPager pager;
    final PicPagerAdapter adapter = new PicPagerAdapter(this);
    final PageTurnRunnable pageTurner = new PageTurnRunnable(this);
    ArrayList<PicItem> items = new ArrayList<PicItem>();

    public AutoScrollPicBar(Context context) {
        super(context);
        this.pager = new ViewPager(context);
        this.pager.setAdapter(this.adapter);
        addView(this.pager, -1, -1);
    }

    public static class PicItem {
        public String title;
        public String url;
        public String imageUrl;
    }

    public void loadFromUrl(String url) {
        new PicListTask(this).execute(url);
    }

    public abstract ArrayList<PicItem> parseTopicList(String url) throws Exception;

    public abstract void openTopicContent(PicItem item);

    void setItems(ArrayList<PicItem> items) {
        this.items = items;
        this.adapter.notifyDataSetChanged();
    }

    void turnPage() {
        if (this.items.size() > 1) {
            this.pager.setCurrentItem((this.pager.getCurrentItem() + 1) % this.items.size());
        }
        postDelayed(this.pageTurner, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(this.pageTurner, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this.pageTurner);
        super.onDetachedFromWindow();
    }
}
