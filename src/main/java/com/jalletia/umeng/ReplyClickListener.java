/*
 * A tap on a 评论 row made by ReplyItemView calls that item's open method, which starts the comment
 * page.
 */
package com.jalletia.umeng;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
    final ReplyItemView item;

    ReplyClickListener(ReplyItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.item.open();
    }
}
