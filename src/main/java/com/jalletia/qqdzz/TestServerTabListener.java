package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.video_topic.SKVideoTopicListActivity;

class TestServerTabListener implements MyTabHost.TabSelectListener
{
	final VideoTypeActivity activity;
	
	TestServerTabListener(VideoTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View tab, int position, boolean first)
	{
		// The search runs only on the first selection. The tab must be a TopicListView.
		if(first)
			((SKVideoTopicListActivity.TopicListView)tab).search("球球大作战 测试服");
	}
}
