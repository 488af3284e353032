package com.jalletia.umeng;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.jalletia.chat.CommentData;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyScrollView;

/**
 * A content slot over the 评论 row that opens the comments of the target.
 */
public class MyCommentView extends MyLinearLayout {
    final FrameLayout contentSlot;
    View replyRow;

    public MyCommentView(Context context) {
        super(context);
        this.contentSlot = new FrameLayout(context);
        addView(this.contentSlot, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Content that does not scroll itself is put in a scroll view, so all of it can be reached.
     */
    public void setContent(View content) {
        if (!(content instanceof ScrollView)) {
            MyScrollView scrollView = new MyScrollView(getContext());
            scrollView.addContent(content);
            content = scrollView;
        }
        this.contentSlot.removeAllViews();
        this.contentSlot.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setTarget(CommentData.Target target) {
        removeView(this.replyRow);
        this.replyRow = new ReplyItemView(getContext(), target).build(true);
        addView(this.replyRow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
