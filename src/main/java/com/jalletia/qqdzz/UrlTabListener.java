/*
 * Loads a page fixed at construction into a topic list the first time its tab is selected, so one
 * class serves many tabs.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.YXGTopicListView;
import com.jalletia.util.MyTabHost;

class UrlTabListener implements MyTabHost.TabSelectListener
{
	final TopicTypeActivity activity;
	private final String pageUrl;

	UrlTabListener(TopicTypeActivity activity, String url)
	{
		this.activity = activity;
		this.pageUrl = url;
	}

	@Override
	public void onTabSelected(View view, int index, boolean firstTime)
	{
		// The view must be a YXGTopicListView, or the cast throws.
		if (firstTime)
			((YXGTopicListView)view).load(pageUrl);
	}
}
