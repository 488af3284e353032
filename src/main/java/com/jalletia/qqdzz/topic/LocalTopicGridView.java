/*
 * Topic grid for LocalTopicListActivity. It keeps the base cell styling, then left-aligns each
 * label with vertical centring, in blue at the sp16 size.
 */
package com.jalletia.qqdzz.topic;

import android.content.Context;
import android.view.Gravity;

import com.jalletia.grid_view.IconTextGridView;
import com.jalletia.grid_view.TopicIconTextGridView;
import com.jalletia.qqdzz.R;
import com.jalletia.util.ResUtils;

class LocalTopicGridView extends TopicIconTextGridView {
    LocalTopicGridView(LocalTopicListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final LocalTopicListActivity activity;
    @Override
    public void styleCell(IconTextGridView.ItemView item) {
        // super.styleCell runs first, so the label settings below override the base ones.
        super.styleCell(item);
        item.getLabel().setGravity(Gravity.LEFT | Gravity.CENTER);
        item.getLabel().applyTextColor(ResUtils.getColor(R.color.font_blue));
        item.getLabel().applyTextSize(ResUtils.getDimen(R.dimen.sp16));
    }
}
