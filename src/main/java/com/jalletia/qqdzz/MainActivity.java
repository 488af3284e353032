/*
 * Sets up the main tabs: each addTab gives a label, a selector icon and the screen to host, and
 * initTabs builds them after the builder is complete. Four tabs get no arguments. The community
 * tab gets a bundle naming its feed mode and a button whose chat id is the game name with a fixed
 * suffix.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;

import com.jalletia.activity.MainTabHelper;
import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.diy.SeekPartnerServerListView;
import com.jalletia.shop.TaoBaoBabyListActivity;
import com.jalletia.util.ResUtils;

public class MainActivity extends MyMainTabActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MainTabHelper.TabBuilder builder = new MainTabHelper.TabBuilder();
		builder.addTab(true, "攻略", R.drawable.tab_bar_guide_selector, TopicTypeActivity.class, null);
		builder.addTab(true, "视频", R.drawable.tab_bar_video_selector, VideoTypeActivity.class, null);
		builder.addTab(true, "发现", R.drawable.tab_bar_find_selector, GameDataActivity.class, null);
		builder.addTab(true, "周边", R.drawable.tab_bar_buy_selector, TaoBaoBabyListActivity.class, null);
		Bundle bundle = MyCommunityMainSubActivity.createArgs("玩友圈", MyCommunityFeedListLoader.FeedFindType.FETCH, "qqdzz");
		MyCommunityMainSubActivity.putButtonArgs(bundle, "水区", ResUtils.getString(R.string.game_name) + "助手_shuiqu", null, null);
		// This tab is added with false as its first flag, unlike the other four.
		builder.addTab(false, "玩友圈", R.drawable.tab_bar_community_selector, MyCommunityMainSubActivity.class, bundle);
		ChatActivity.createBundle("水区").putString(ResUtils.getString(R.string.id),
				ResUtils.getString(R.string.game_name) + "助手_shuiqu");

		initTabs(builder);
	}

	/**
	 * Builds the same single-group, four-region server list as GameDataActivity.createServerList.
	 */
	public static SeekPartnerServerListView.ServerListBuilder createServerList()
	{
		SeekPartnerServerListView.ServerListBuilder builder = new SeekPartnerServerListView.ServerListBuilder();
		builder.addGroup("", "中国区", "东亚区", "北美", "欧洲区");
		return builder;
	}
}
