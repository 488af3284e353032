package com.jalletia.video_topic;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.MyTabHost;

/**
 * A main-tab page of the tabs that setupTabs adds; the first one is shown.
 */
public abstract class SKVideoTypeActivity extends MyMainSubActvity
{
	public abstract void setupTabs(MyTabHost.TabHostBuilder builder);

	public abstract String getGameName();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyTabHost.TabHostBuilder builder = new MyTabHost.TabHostBuilder();
		setupTabs(builder);
		MyTabHost tabs = new MyTabHost(this);
		tabs.init();
		setContentView(tabs);
		tabs.setTabs(builder, 0);
	}
}
