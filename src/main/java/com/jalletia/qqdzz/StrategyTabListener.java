/*
 * Loads the latest-strategy listing into a topic list only the first time its tab is selected.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.QYWTopicListView;
import com.jalletia.util.MyTabHost;

class StrategyTabListener implements MyTabHost.TabSelectListener
{
	final TopicTypeActivity activity;

	StrategyTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View view, int index, boolean firstTime)
	{
		// The view must be a QYWTopicListView, or the cast throws.
		if (firstTime)
			((QYWTopicListView)view).load(
					"http://www.qieyou.com/qqdzz/gonglve/");
	}
}
