/*
 * Passes the share action's prepared data to the detail view's share helper, which opens the
 * system chooser.
 */
package com.jalletia.community;

import android.view.View;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;

class ShareClickListener implements View.OnClickListener {

	final FeedDetailView view;

	ShareClickListener(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.shareHelper.share(view.shareAction.shareData);
	}
}
