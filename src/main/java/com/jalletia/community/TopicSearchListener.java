/*
 * Forwards the search box's text, unchanged, to the activity's topic search.
 */
package com.jalletia.community;

import com.jalletia.util.MyEditText;

class TopicSearchListener implements MyEditText.OnSearchListener {

	final MyCommunityActivity activity;

	TopicSearchListener(MyCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSearch(String text) {
		activity.searchTopic(text);
	}
}
