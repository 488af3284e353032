/*
 * Builds the guide screen: a pager with six top-level tabs, plus a search bar added to it. Each
 * top-level tab has a provider whose createView calls back into one of this activity's create
 * methods, and each of those methods assembles a nested tab host. In a nested host, each sub-tab
 * pairs a list view with a listener that loads that view's URL only on first selection, so each
 * network load waits until its tab is opened.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qqdzz.topic.QYWTopicListView;
import com.jalletia.qqdzz.topic.YXGNewsListView;
import com.jalletia.qqdzz.topic.YXGTopicListView;
import com.jalletia.qqdzz.topic.YXGVideoListView;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.website.SSJJTopicGridActivity;
import com.jalletia.topic.website.SSJJTopicSearchActivity;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.ResUtils;
import com.jalletia.util.TabPagerView;

public class TopicTypeActivity extends MyMainSubActvity
{
	String gameName = ResUtils.getString(R.string.game_name);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TabPagerView.TabBuilder builder = new TabPagerView.TabBuilder();
		builder.addTab(false, "综合", new NewsTabProvider(this));
		builder.addTab(false, "教程", new PlayModeTabProvider(this));
		builder.addTab(false, "玩法", new ModeTabProvider(this));
		builder.addTab(false, "资讯", new NewsListProvider(this));
		builder.addTab(false, "娱乐", new ComicVideoTabProvider(this));
		builder.addTab(false, "收藏", new SavedTopicProvider(this));
		TabPagerView pager = new TabPagerView(this, false);
		// init runs before setTabs here, the same order every tab host in this class follows.
		pager.init();
		pager.setTabs(builder);
		setContentView(pager);
		String id = "/qqdzz";
		// The search bar is full width and as tall as its content.
		pager.addView(TopicSearchActivity.createSearchBar(this, "攻略搜索", id, "球球大作战", SSJJTopicSearchActivity.class), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setTitleBarVisible(true);
	}

	/**
	 * Three sub-tabs: two article lists from one site and one news list, each with a listener that
	 * holds its URL.
	 */
	View createNewsTabs()
	{
		MyTabHost.TabHostBuilder builder = new MyTabHost.TabHostBuilder();
		builder.addTab(false, "最新", new QYWTopicListView(this), new StrategyTabListener(this));
		builder.addTab(false, "视频", new QYWTopicListView(this), new VideoTabListener(this));
		builder.addTab(false, "心得", new YXGNewsListView(this), new HeartTabListener(this));
		MyTabHost tabs = new MyTabHost(this);
		tabs.init();
		tabs.setTabs(builder, 0);
		return tabs;
	}

	View createPlayModeTabs()
	{
		MyTabHost.TabHostBuilder builder = new MyTabHost.TabHostBuilder();
		builder.addTab(false, "个人模式", new YXGVideoListView(this), new PersonalTabListener(this));
		builder.addTab(false, "团队模式", new YXGVideoListView(this), new TeamTabListener(this));
		// Reuses the survival page from createModeTabs, shown as a topic list rather than a video
		// list.
		addTab(builder, "生存模式", "http://www.gamedog.cn/games/qqdzz/shengcun.html");
		MyTabHost tabs = new MyTabHost(this);
		tabs.init();
		tabs.setTabs(builder, 0);
		return tabs;
	}

	View createModeTabs()
	{
		MyTabHost.TabHostBuilder builder = new MyTabHost.TabHostBuilder();
		addTab(builder, "个人模式", "http://www.gamedog.cn/games/qqdzz/geren.html");
		addTab(builder, "团队模式", "http://www.gamedog.cn/games/qqdzz/tuandui.html");
		addTab(builder, "生存模式", "http://www.gamedog.cn/games/qqdzz/shengcun.html");
		MyTabHost tabs = new MyTabHost(this);
		tabs.init();
		tabs.setTabs(builder, 0);
		return tabs;
	}

	/**
	 * Adds a topic-list sub-tab whose listener loads the given page on first selection; used where
	 * sub-tabs differ only by URL.
	 */
	private void addTab(MyTabHost.TabHostBuilder builder, String title, String url)
	{
		builder.addTab(false, title, new YXGTopicListView(this), new UrlTabListener(this, url));
	}

	/**
	 * Builds the two-tab entertainment host: a comic grid and a video list, each filled by its own
	 * listener.
	 */
	View createComicVideoTabs()
	{
		MyTabHost.TabHostBuilder builder = new MyTabHost.TabHostBuilder();
		builder.addTab(false, "漫画", new SSJJTopicGridActivity.TopicGridView(this), new ComicTabListener(this));
		builder.addTab(false, "视频", new YXGVideoListView(this), new EntertainmentTabListener(this));
		MyTabHost tabs = new MyTabHost(this);
		tabs.init();
		tabs.setTabs(builder, 0);
		return tabs;
	}
}
