/*
 * Builds a plain-text send intent carrying a feed's text, and opens it in a chooser from the
 * context given at construction.
 */
package com.jalletia.community;

import android.content.Context;
import android.content.Intent;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;

/**
 * Shares a feed's text through the system's share chooser.
 */
class FeedShareHelper {

	final Context context;

	FeedShareHelper(CommunitySDK sdk, Context context, FeedItem feed, ShareCallback callback) {
		this.context = context;
	}

	/**
	 * Needs no helper instance; the intent it returns is what share takes.
	 */
	static Intent createShareData(FeedItem feed) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, feed.text);
		return intent;
	}

	void share(Intent data) {
		context.startActivity(Intent.createChooser(data, "分享到"));
	}
}
