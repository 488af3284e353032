package com.jalletia.auto_scroll_vp;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.util.ImageLoadTask;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.viewpager.MyPageViewPager;

/**
 * One page per item: the picture with its caption along the bottom.
 */
class PicPager extends MyPageViewPager {
    final AutoScrollPicBar bar;

    PicPager(AutoScrollPicBar bar) {
        super(bar.getContext());
        this.bar = bar;
    }

    @Override
    public View createPage(Object object) {
        AutoScrollPicBar.PicItem item = (AutoScrollPicBar.PicItem) object;
        FrameLayout page = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        new ImageLoadTask(image, item.imageUrl).start();
        TextView caption = new TextView(getContext());
        caption.setText(item.title);
        caption.setSingleLine(true);
        caption.setTextColor(ResUtils.getColor(R.color.white));
        caption.setBackgroundColor(ResUtils.getColor(R.color.pic_caption_bg));
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        caption.setPadding(margin, margin / 2, margin, margin / 2);
        page.addView(caption, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        page.setTag(item);
        page.setOnClickListener(new PicClickListener(this.bar));
        return page;
    }

    @Override
    public String getPageTitle(Object item) {
        return ((AutoScrollPicBar.PicItem) item).title;
    }
}
