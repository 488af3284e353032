package com.jalletia.topic.website;

import android.content.Context;

import com.jalletia.topic.TopicUtils;
import com.jalletia.video_topic.VideoListView;
import com.jalletia.video_topic.VideoTopicGridActivity;

/**
 * 4399攻略网格的Activity
 */
public class SSJJTopicGridActivity extends VideoTopicGridActivity
{
	/**
	 * The 4399 grid pages have the shape of the gamedog grid pages; a tap opens a 4399 page.
	 */
	public static class TopicGridView extends YXGTopicGridActivity.YXGTopicGridAdapter
	{
		public TopicGridView(Context context)
		{
			super(context);
		}

		@Override
		public void openItem(int position, TopicUtils.Item item)
		{
			SSJJTopicContentActivity.launch(getContext(), item.title, item.url, SSJJTopicContentActivity.class);
		}
	}

	@Override
	public VideoListView createAdapter()
	{
		return new TopicGridView(this);
	}
}
