/*
 * Passes a tap to the detail view's like poster, which sends the opposite of the feed's current
 * like state.
 */
package com.jalletia.community;

import android.view.View;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;

class LikeClickListener implements View.OnClickListener {

	final FeedDetailView view;

	LikeClickListener(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.likePoster.toggleLike();
	}
}
