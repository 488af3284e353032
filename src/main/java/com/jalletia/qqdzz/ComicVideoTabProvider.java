/*
 * Supplies a pager tab's page by asking the owning activity to build its two-tab comic and video
 * host.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.TabPagerView;

class ComicVideoTabProvider implements TabPagerView.TabPageProvider
{
	final TopicTypeActivity activity;

	ComicVideoTabProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View createView()
	{
		return activity.createComicVideoTabs();
	}
}
