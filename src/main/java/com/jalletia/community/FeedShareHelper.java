package com.jalletia.community;

import android.content.Context;
import android.content.Intent;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;

/**
 * Shares a feed's text through the system's share chooser, and counts the share.
 */
class FeedShareHelper {

	final CommunitySDK sdk;

	final Context context;

	final FeedItem feed;

	final ShareCallback callback;

	FeedShareHelper(CommunitySDK sdk, Context context, FeedItem feed, ShareCallback callback) {
		this.sdk = sdk;
		this.context = context;
		this.feed = feed;
		this.callback = callback;
	}

	static Intent createShareData(FeedItem feed) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, feed.text);
		return intent;
	}

	void share() {
		context.startActivity(Intent.createChooser(createShareData(feed), "分享到"));
		sdk.shareFeed(feed.id, callback);
	}
}
