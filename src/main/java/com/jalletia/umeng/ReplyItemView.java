/*
 * Builds the clickable 评论 row for a comment target and starts ChatActivity for that target when
 * the row is tapped. build attaches a ReplyClickListener that holds this object, and a tap leads
 * to open. The context and target kept here are therefore used long after build returns, for as
 * long as the row can be clicked.
 */
package com.jalletia.umeng;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalletia.chat.ChatActivity;
import com.jalletia.chat.CommentData;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * Builds the 评论 row that opens the comments of a target.
 */
public class ReplyItemView {
    final Context context;
    final CommentData.Target target;

    public ReplyItemView(Context context, CommentData.Target target) {
        this.context = context;
        this.target = target;
    }

    /**
     * The clickable row, with the comment icon before the word when withIcon is set.
     */
    public View build(boolean withIcon) {
        TextView row = new TextView(this.context);
        row.setText("评论");
        row.setGravity(Gravity.CENTER_VERTICAL);
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        row.setPadding(margin, margin, margin, margin);
        row.setCompoundDrawablePadding(margin);
        // A resource id of 0 leaves the left drawable empty, so withIcon false gives the word
        // alone.
        row.setCompoundDrawablesWithIntrinsicBounds(withIcon ? R.drawable.comment_icon : 0, 0, 0, 0);
        row.setOnClickListener(new ReplyClickListener(this));
        return row;
    }

    public void open() {
        Bundle args = ChatActivity.createBundle(this.target.title);
        // The target's key is stored under the name held by the id string resource, in the bundle
        // that createBundle made from the title.
        args.putString(ResUtils.getString(R.string.id), this.target.key);
        ResUtils.startActivity(this.context, ChatActivity.class, args);
    }
}
