/*
 * Shows a grid of soku search results. Each result page is read through VideoListView.readPage,
 * which follows its next-page links.
 */
package com.jalletia.video_topic;

import android.content.Context;

import com.jalletia.util.StringUtils;

/**
 * The videos of a soku search page.
 */
public class SKVideoTopicListActivity extends VideoTopicGridActivity
{
	static final String SEARCH_URL = "http://www.soku.com/v?keyword=";

	public static class TopicListView extends VideoListView
	{
		public TopicListView(Context context)
		{
			super(context);
		}

		public void search(String keyword)
		{
			// The keyword is url-encoded before it is appended, so spaces and Chinese text fit in
			// the query.
			load(SEARCH_URL + StringUtils.urlEncode(keyword));
		}

		/**
		 * soku results: each div.v is one video.
		 */
		@Override
		public Object loadPage(String url, int page)
		{
			return readPage(url, page, "div.v");
		}
	}

	public static void start(Context context, String title, String url)
	{
		// Opens through the Youku list's helper, which puts the title and url in the launch
		// bundle.
		YKVideoTopicListActivity.open(context, SKVideoTopicListActivity.class, title, url);
	}

	@Override
	public VideoListView createAdapter()
	{
		return new TopicListView(this);
	}
}
