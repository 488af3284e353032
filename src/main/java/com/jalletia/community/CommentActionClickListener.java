package com.jalletia.community;

import android.view.View;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;

/**
 * Opens the input for a comment on the feed itself.
 */
class CommentActionClickListener implements View.OnClickListener {

	final FeedDetailView view;

	CommentActionClickListener(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.replyTarget = null;
		view.setInputVisible(true);
	}
}
