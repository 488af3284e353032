package com.jalletia.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalletia.umeng.CommentFetcher;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments kept under a key, newest first, with a "loading more" footer. The next page loads
 * when the list shows its last row.
 */
public class CommentList extends MyLinearLayout {
    public interface OnSendListener {
        void onSendResult(boolean success);
    }

    static ArrayList<CommentData> comments = new ArrayList<CommentData>();
    static int totalCount;
    final String key;
    final MyListView listView;
    final View footerView;
    public CommentFetcher.Listener loadListener;
    public OnSendListener sendListener;
    boolean sendPending;
    boolean scrollToTop;
    boolean hasMore;
    boolean loading;

    public CommentList(Context context, String key) {
        super(context);
        this.key = key;
        this.listView = new CommentListView(this);
        addView(this.listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        TextView footer = new TextView(context);
        footer.setText("正在加载更多…");
        footer.setGravity(Gravity.CENTER);
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        footer.setPadding(margin, margin, margin, margin);
        this.footerView = footer;
        addView(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void showComments(List<CommentData> list) {
        this.listView.setDataList(list);
    }

    /**
     * Starts again from the newest page, also after a load that failed.
     */
    public void refresh() {
        comments.clear();
        showComments(comments);
        this.hasMore = true;
        this.loading = false;
        ResUtils.setGone(this.footerView, true);
        loadMore();
    }

    public void loadMore() {
        if (this.loading || !this.hasMore) {
            return;
        }
        this.loading = true;
        ResUtils.setGone(this.footerView, false);
        CommentFetcher.fetch(this.key, comments.size(), new CommentLoadCallback(this));
    }

    public void send(String reply, String text) {
        CommentFetcher.post(this.key, CommentData.toUMComment(reply, text), new CommentSubmitCallback(this));
    }
}
