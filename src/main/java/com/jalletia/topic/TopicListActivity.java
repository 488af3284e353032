package com.jalletia.topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * A page listing the topics of the url it was started with.
 */
public abstract class TopicListActivity extends MyPageActivity
{
	public abstract TopicUtils createAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TopicUtils adapter = createAdapter();
		setContentView(adapter);
		adapter.load(getIntent().getStringExtra(ResUtils.getString(R.string.url)));
	}
}
