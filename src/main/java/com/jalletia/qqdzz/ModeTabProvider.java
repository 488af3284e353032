/*
 * Supplies a pager tab's page by asking the owning activity to build its three-tab game-mode host.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.TabPagerView;

class ModeTabProvider implements TabPagerView.TabPageProvider
{
	final TopicTypeActivity activity;

	ModeTabProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View createView()
	{
		return activity.createModeTabs();
	}
}
