/*
 * Loads the video-article listing into a topic list only the first time its tab is selected.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.qqdzz.topic.QYWTopicListView;
import com.jalletia.util.MyTabHost;

class VideoTabListener implements MyTabHost.TabSelectListener
{
	final TopicTypeActivity activity;

	VideoTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View view, int index, boolean firstTime)
	{
		// The view must be a QYWTopicListView, or the cast throws.
		if (firstTime)
			((QYWTopicListView)view).load(
					"http://www.qieyou.com/qqdzz/shipin/");
	}
}
