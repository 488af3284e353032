package com.jalletia.topic.website;

import com.jalletia.util.MyEditText;

/**
 * A new search opens a new result page for the same game; empty text shows a toast instead.
 */
class YXGSearchActionListener implements MyEditText.OnSearchListener
{
	final YXGTopicSearchListActivity activity;

	YXGSearchActionListener(YXGTopicSearchListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSearch(String text)
	{
		YXGTopicSearchListActivity.launch(activity, activity.getPageTitle(), text, activity.searchAdapter.gameName);
	}
}
