/*
 * Builds a news list for a pager tab and starts loading its first listing page as soon as the view
 * is created, not on tab selection.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.topic.website.NewsListView;
import com.jalletia.util.TabPagerView;

class NewsListProvider implements TabPagerView.TabPageProvider
{
	final TopicTypeActivity activity;

	NewsListProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View createView()
	{
		NewsListView list = new NewsListView(activity);
		list.load("http://www.18183.com/qqdzz/news/list_13392_1.html");
		return list;
	}
}
