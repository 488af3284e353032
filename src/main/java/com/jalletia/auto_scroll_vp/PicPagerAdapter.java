package com.jalletia.auto_scroll_vp;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.util.ImageLoadTask;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * One page per item: the picture with its caption along the bottom.
 */
class PicPagerAdapter extends PagerAdapter {
    final AutoScrollPicBar bar;

    PicPagerAdapter(AutoScrollPicBar bar) {
        this.bar = bar;
    }

    @Override
    public int getCount() {
        return this.bar.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AutoScrollPicBar.PicItem item = this.bar.items.get(position);
        FrameLayout page = new FrameLayout(container.getContext());
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, -1, -1);
        new ImageLoadTask(image, item.imageUrl).execute(item.imageUrl);
        TextView caption = new TextView(container.getContext());
        caption.setText(item.title);
        caption.setSingleLine(true);
        caption.setTextColor(ResUtils.getColor(R.color.white));
        caption.setBackgroundColor(ResUtils.getColor(R.color.pic_caption_bg));
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        caption.setPadding(margin, margin / 2, margin, margin / 2);
        page.addView(caption, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        page.setTag(item);
        page.setOnClickListener(new PicClickListener(this.bar));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
