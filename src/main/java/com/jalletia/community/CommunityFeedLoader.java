package com.jalletia.community;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.umeng.comm.core.beans.FeedItem;

/**
 * The feed list of a community page: a feed opens its detail page, whose answer updates the row.
 */
class CommunityFeedLoader extends MyCommunityFeedListLoader {

	final MyCommunityActivity activity;

	CommunityFeedLoader(Context context, MyCommunityActivity activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	void openFeed(int position, FeedItem feed) {
		activity.feedPosition = position;
		Intent intent = new Intent(activity, MyCommunityFeedDetailActivity.class);
		intent.putExtra(ResUtils.getString(R.string.activity_data), (Parcelable) feed);
		activity.startActivityForResult(intent, MyCommunityActivity.REQUEST_FEED_DETAIL);
	}
}
