/*
 * Opens the url from its launch extras in a MyWebView that fills the page. It also defines the
 * iframe players of two video sites.
 */
package com.jalletia.video_topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyWebView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * A video's page, with its player, shown in the app.
 */
public class VideoTopicContentActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyWebView web = new MyWebView(this);
		setContentView(web);
		// The extra is read under the R.string.url key, the same key YKVideoTopicListActivity.open
		// stores it under.
		web.loadUrl(getIntent().getStringExtra(ResUtils.getString(R.string.url)));
	}

	/**
	 * The inline player of a video id.
	 */
	public enum VideoNodeType
	{
		TYPE_YOUKU("http://player.youku.com/embed/"),
		TYPE_TENCENT("http://v.qq.com/iframe/player.html?auto=0&vid=");

		final String playerUrl;

		VideoNodeType(String playerUrl)
		{
			this.playerUrl = playerUrl;
		}

		public String getPlayerHtml(String id)
		{
			// The id is appended unescaped to playerUrl, and the frame is the full width and 240
			// pixels high.
			return "<iframe width=\"100%\" height=\"240\" frameborder=\"0\" allowfullscreen src=\"" + playerUrl + id + "\"></iframe>";
		}
	}
}
