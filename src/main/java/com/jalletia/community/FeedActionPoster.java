/*
 * Sends a like or unlike for one feed to the community SDK, always the opposite of the feed's
 * current state; the shared callback flips that state on success.
 */
package com.jalletia.community;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;

/**
 * Likes a feed or takes the like back.
 */
class FeedActionPoster {

	final CommunitySDK sdk;

	final FeedItem feed;

	final FeedActionCallback callback;

	FeedActionPoster(CommunitySDK sdk, Context context, FeedItem feed, FeedActionCallback callback) {
		this.sdk = sdk;
		this.feed = feed;
		this.callback = callback;
	}

	void toggleLike() {
		sdk.likeFeed(feed.id, !feed.isLiked, callback);
	}
}
