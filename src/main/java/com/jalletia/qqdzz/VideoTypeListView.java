/*
 * A list of icon-text items that opens a video topic list for the tapped item, choosing between
 * two list activities by the item's URL.
 */
package com.jalletia.qqdzz;

import android.content.Context;
import android.view.View;

import com.jalletia.util.IconTextListView;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.VideoTopicUtils;
import com.jalletia.video_topic.YKVideoTopicListActivity;

class VideoTypeListView extends IconTextListView
{
	final VideoTypeActivity activity;
	
	VideoTypeListView(VideoTypeActivity activity,Context context)
	{
		super(context);
		this.activity = activity;
	}

	@Override
	public void onIconItemClick(View item, int position, IconTextListView.Item data)
	{
		// data.tag must hold a String URL. URLs accepted by isSkUrl open SKVideoTopicListActivity
		// and all others open YKVideoTopicListActivity, with the item title passed along in both
		// cases.
		String url = (String)data.tag;
		if(VideoTopicUtils.isSkUrl(url))
			SKVideoTopicListActivity.start(getContext(),data.title,url);
		else
			YKVideoTopicListActivity.open(getContext(),YKVideoTopicListActivity.class,data.title,url);
	}
}
