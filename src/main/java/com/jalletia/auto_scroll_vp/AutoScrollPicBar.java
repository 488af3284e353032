package com.jalletia.auto_scroll_vp;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A banner of pictures with captions, read by parseTopicList in the background. The pages turn
 * by themselves and a tap opens the picture's topic. On error the banner stays empty.
 */
public abstract class AutoScrollPicBar extends FrameLayout {
    static final long INTERVAL = 4000;
    final PicPager pager;
    final PageTurnRunnable pageTurner = new PageTurnRunnable(this);
    ArrayList<PicItem> items = new ArrayList<PicItem>();

    public AutoScrollPicBar(Context context) {
        super(context);
        this.pager = new PicPager(this);
        this.pager.setup(null, this.items, 0);
        addView(this.pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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
        this.pager.setup(null, items, 0);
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
