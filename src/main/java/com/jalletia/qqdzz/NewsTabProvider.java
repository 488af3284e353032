/*
 * Supplies a pager tab's page by asking the owning activity for its three-tab news host.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.TabPagerView;

class NewsTabProvider implements TabPagerView.TabPageProvider
{
	final TopicTypeActivity activity;

	NewsTabProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View createView()
	{
		return activity.createNewsTabs();
	}
}
