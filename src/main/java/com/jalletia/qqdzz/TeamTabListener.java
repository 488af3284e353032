/*
 * Loads the team-mode video listing into a video list only the first time its tab is selected.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.YXGVideoListView;
import com.jalletia.util.MyTabHost;

class TeamTabListener implements MyTabHost.TabSelectListener
{
	final TopicTypeActivity activity;

	TeamTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View view, int index, boolean firstTime)
	{
		// The view must be a YXGVideoListView, or the cast throws.
		if (firstTime)
			((YXGVideoListView)view).load(
					"http://www.gamedog.cn/games/qqdzz/tuanduisp.html");
	}
}
