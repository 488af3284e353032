package com.jalletia.community;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;
import com.jalletia.util.UMEmojiTextInputer;

/**
 * A closed input gives its place back to the action bar.
 */
class InputViewListener implements UMEmojiTextInputer.OnInputListener {

	final FeedDetailView view;

	InputViewListener(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public void onInputClosed() {
		view.replyTarget = null;
		view.setInputVisible(false);
	}
}
