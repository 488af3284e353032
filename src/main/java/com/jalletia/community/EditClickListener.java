package com.jalletia.community;

import android.content.Intent;
import android.view.View;

import com.umeng.comm.ui.activities.PostFeedActivity;

/**
 * Opens the post screen for the page's topic; a post reloads the list.
 */
class EditClickListener implements View.OnClickListener {

	final MyCommunityActivity activity;

	EditClickListener(MyCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PostFeedActivity.class);
		intent.putExtra(PostFeedActivity.EXTRA_TOPIC_ID, activity.topicKeyword);
		activity.startActivityForResult(intent, MyCommunityActivity.REQUEST_REFRESH);
	}
}
