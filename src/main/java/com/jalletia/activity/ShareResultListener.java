package com.jalletia.activity;

import com.jalletia.umeng.CommentFetcher;

class ShareResultListener implements CommentFetcher.PostListener {
    final MyUMCmtShareCreateActivity activity;

    ShareResultListener(MyUMCmtShareCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPosted(boolean success) {
        this.activity.onShared(success);
    }
}
