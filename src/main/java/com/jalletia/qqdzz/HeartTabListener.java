/*
 * Loads the experience-article listing into a news list view only the first time its tab is
 * selected.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.YXGNewsListView;
import com.jalletia.util.MyTabHost;

class HeartTabListener implements MyTabHost.TabSelectListener
{
	final TopicTypeActivity activity;

	HeartTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View view, int index, boolean firstTime)
	{
		// The view must be a YXGNewsListView, or the cast throws.
		if (firstTime)
			((YXGNewsListView)view).load(
					"http://www.gamedog.cn/games/qqdzz/list_32667_1.html");
	}
}
