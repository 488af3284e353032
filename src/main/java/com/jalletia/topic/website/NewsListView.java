package com.jalletia.topic.website;

import android.content.Context;

/**
 * The 18183 news list. Its pages have the shape of the gamedog list pages, and its articles the
 * shape of gamedog articles, so the gamedog list reads them.
 */
public class NewsListView extends YXGTopicListActivity.YXGTopicListAdapter
{
	public NewsListView(Context context)
	{
		super(context);
	}
}
