package com.jalletia.umeng;

import com.umeng.socialize.bean.UMComment;

import java.util.List;

/**
 * One page request of a UMCmtListLoadder; a page the loader no longer waits for is dropped.
 */
class CmtPageListener implements CommentFetcher.Listener {
    final UMCmtListLoadder owner;

    CmtPageListener(UMCmtListLoadder owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(boolean success, List<UMComment> list, int totalCount) {
        if (this.owner.pending == this) {
            this.owner.onPage(success, list, totalCount);
        }
    }
}
