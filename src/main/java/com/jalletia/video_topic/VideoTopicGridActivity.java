package com.jalletia.video_topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * A page showing the grid of the url it was started with.
 */
public abstract class VideoTopicGridActivity extends MyPageActivity
{
	public abstract VideoListView createAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		VideoListView adapter = createAdapter();
		setContentView(adapter);
		adapter.load(getIntent().getStringExtra(ResUtils.getString(R.string.url)));
	}
}
