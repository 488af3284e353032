/*
 * Supplies a pager tab's page by asking the owning activity to build its three-tab tutorial host.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.TabPagerView;

class PlayModeTabProvider implements TabPagerView.TabPageProvider
{
	final TopicTypeActivity activity;

	PlayModeTabProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View createView()
	{
		return activity.createPlayModeTabs();
	}
}
