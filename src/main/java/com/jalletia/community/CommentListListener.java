package com.jalletia.community;

import com.jalletia.util.MyListView;

/**
 * Pulling the comments down reloads them.
 */
class CommentListListener implements MyListView.OnRefreshListener {

	final MyCommunityFeedCommentList list;

	CommentListListener(MyCommunityFeedCommentList list) {
		this.list = list;
	}

	@Override
	public void onRefresh() {
		list.startLoad("");
	}
}
