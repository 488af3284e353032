/*
 * Handles a topic search answer: on success the first topic found becomes the page's topic, and
 * its feeds are loaded.
 */
package com.jalletia.community;

import com.jalletia.community.MyCommunityFeedListLoader.FeedFindType;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.Topic;
import com.umeng.comm.core.nets.responses.TopicResponse;

/**
 * Lists the feeds of the topic found, and keeps it as the page's topic.
 */
class TopicSearchCallback implements CommunitySDK.Callback<TopicResponse> {

	final MyCommunityActivity activity;

	TopicSearchCallback(MyCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(TopicResponse response) {
		// A failure or an empty result leaves the page's topic and list unchanged.
		if (CommunityUtils.handleFailure(activity, ResUtils.getString(R.string.loaded_failed), response)
				|| response.result.isEmpty()) {
			return;
		}
		// Only the first match is used when several come back.
		Topic topic = response.result.get(0);
		activity.topicKeyword = topic.id;
		activity.topicTitle = topic.name;
		activity.feedListLoader.loadFeeds(FeedFindType.FETCH, topic.id);
	}
}
