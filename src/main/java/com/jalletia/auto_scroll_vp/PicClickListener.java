package com.jalletia.auto_scroll_vp;

import android.view.View;

class PicClickListener implements View.OnClickListener {
    final AutoScrollPicBar bar;

    PicClickListener(AutoScrollPicBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        this.bar.openTopicContent((AutoScrollPicBar.PicItem) v.getTag());
    }
}
