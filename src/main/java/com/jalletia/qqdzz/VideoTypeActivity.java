/*
 * Fills the inherited video screen with three tabs, each a view paired with a listener, and
 * supplies the game name from resources.
 */
package com.jalletia.qqdzz;

import com.jalletia.util.MyTabHost;
import com.jalletia.util.ResUtils;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.SKVideoTypeActivity;
import com.jalletia.video_topic.VideoModeView;

public class VideoTypeActivity extends SKVideoTypeActivity
{
	@Override
	public void setupTabs(MyTabHost.TabHostBuilder builder)
	{
		// VideoTypeListView gets this activity twice, as its owner and as its Context.
		builder.addTab(true, "解说",
				new VideoTypeListView(this, this), new YoukuAlbumTabListener(this));
		builder.addTab(true, "模式",
				new VideoModeView(this), new ModeTabListener(this));
		builder.addTab(true, "测试服",
				new SKVideoTopicListActivity.TopicListView(this), new TestServerTabListener(this));
	}

	@Override
	public String getGameName()
	{
		return ResUtils.getString(R.string.game_name);
	}
}
