/*
 * Lays out action labels side by side, each with an equal share of the width, and can put thin
 * vertical dividers around them. Subclasses of Action fix the starting label: LikeAction and
 * CommentAction rewrite their text from a count, and ShareAction holds the Intent to send.
 */
package com.jalletia.util;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal actions under a topic: like, share, comment.
 */
public class TopicActionBar extends LinearLayout {

    public TopicActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * divided puts a line on both sides of the action.
     */
    public void addAction(Action action, boolean divided) {
        // Two neighbouring divided actions get two lines between them, since each adds one on both
        // sides.
        if (divided) {
            addDivider();
        }
        addView(action, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (divided) {
            addDivider();
        }
    }

    private void addDivider() {
        View line = new View(getContext());
        line.setBackgroundColor(ResUtils.getColor(R.color.c555555));
        // The divider is one pixel wide and as tall as the bar.
        addView(line, 1, LayoutParams.MATCH_PARENT);
    }

    public static class Action extends TextView {
        public Action(Context context, String text) {
            super(context);
            setGravity(Gravity.CENTER);
            setText(text);
        }
    }

    public static class LikeAction extends Action {
        public static class State {
            final boolean liked;
            final int count;

            public State(boolean liked, int count) {
                this.liked = liked;
                this.count = count;
            }
        }

        public LikeAction(Context context) {
            super(context, "赞");
        }

        public void setState(State state) {
            // Example: State(true, 12) shows the liked label, a space and 12; the count is shown
            // even when it is 0.
            setText((state.liked ? "已赞 " : "赞 ") + state.count);
        }
    }

    public static class ShareAction extends Action {
        public ShareAction(Context context) {
            super(context, "分享");
        }

        /**
         * Stays null until setShareData is called.
         */
        public Intent shareData;

        /** What a share of this page sends. */
        public void setShareData(Intent data) {
            this.shareData = data;
        }
    }

    public static class CommentAction extends Action {
        public CommentAction(Context context) {
            super(context, "评论");
        }

        public void setCount(int count) {
            // The count follows the label after a space and replaces the starting text.
            setText("评论 " + count);
        }
    }
}
