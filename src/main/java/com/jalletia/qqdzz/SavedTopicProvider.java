/*
 * Supplies a pager tab holding the saved-topic list, which load() fills from stored topics rather
 * than from a URL.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.TabPagerView;

class SavedTopicProvider implements TabPagerView.TabPageProvider
{
	final TopicTypeActivity activity;

	SavedTopicProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View createView()
	{
		SavedTopicListActivity.SavedListView list = new SavedTopicListActivity.SavedListView(activity);
		list.load();
		return list;
	}
}
