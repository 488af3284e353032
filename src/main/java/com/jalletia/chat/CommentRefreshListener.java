package com.jalletia.chat;

import com.jalletia.util.MyListView;

/**
 * Pulling the board down reloads it from the newest page.
 */
class CommentRefreshListener implements MyListView.OnRefreshListener {
    final CommentList list;

    CommentRefreshListener(CommentList list) {
        this.list = list;
    }

    @Override
    public void onRefresh() {
        this.list.refresh();
    }
}
