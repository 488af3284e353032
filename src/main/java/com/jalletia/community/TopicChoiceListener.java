/*
 * Turns a tapped topic choice into a topic search; TopicSearchCallback then loads the found
 * topic's feeds on the activity.
 */
package com.jalletia.community;

import com.jalletia.util.ChoiceLayout;
import com.jalletia.util.TypeChoiceView;

class TopicChoiceListener implements ChoiceLayout.OnChoiceSelectedListener {

	final MyCommunityActivity activity;

	TopicChoiceListener(MyCommunityActivity activity) {
		this.activity = activity;
	}

	/**
	 * The choice's text is already a "#name#" tag.
	 */
	@Override
	public void onChoiceSelected(int position, TypeChoiceView.ChoiceItem choice) {
		// A new callback is made for each tap.
		CommunityUtils.searchTopic(activity, activity.sdk, choice.text, new TopicSearchCallback(activity));
	}
}
