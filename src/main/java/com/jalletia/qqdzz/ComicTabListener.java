/*
 * Loads the comic listing into a topic grid the first time its tab is selected; later selections
 * keep what is already loaded.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.topic.website.SSJJTopicGridActivity;
import com.jalletia.util.MyTabHost;

class ComicTabListener implements MyTabHost.TabSelectListener
{
	final TopicTypeActivity activity;

	ComicTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View view, int index, boolean firstTime)
	{
		// The view must be a TopicGridView, or the cast throws.
		if (firstTime)
			((SSJJTopicGridActivity.TopicGridView)view).load("http://news.4399.com/qqdzz/manhua/");
	}
}
