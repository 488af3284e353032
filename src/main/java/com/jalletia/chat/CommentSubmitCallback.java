package com.jalletia.chat;

import com.jalletia.umeng.CommentFetcher;
import com.jalletia.util.ResUtils;

/**
 * After a post: on success the list reloads from the top and says 发送成功 once the page is in;
 * on failure SendFailureTask reports it on the main thread.
 */
class CommentSubmitCallback implements CommentFetcher.PostListener {
    final CommentList commentList;

    CommentSubmitCallback(CommentList commentList) {
        this.commentList = commentList;
    }

    @Override
    public void onPosted(boolean success) {
        if (!success) {
            ResUtils.postDelayed(new SendFailureTask(this), 0);
            return;
        }
        this.commentList.sendPending = true;
        this.commentList.scrollToTop = true;
        if (this.commentList.sendListener != null) {
            this.commentList.sendListener.onSendResult(true);
        }
        this.commentList.refresh();
    }
}
