package com.jalletia.community;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;

/**
 * What the detail page hands its share helper; a share reports nothing back.
 */
class ShareCallback {

	ShareCallback(FeedDetailView view) {
	}
}
