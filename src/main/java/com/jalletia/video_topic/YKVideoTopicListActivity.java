package com.jalletia.video_topic;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * The videos of a Youku album page.
 */
public class YKVideoTopicListActivity extends VideoTopicGridActivity
{
	static class AlbumListView extends VideoListView
	{
		AlbumListView(Context context)
		{
			super(context);
		}

		/**
		 * Youku album: each li of ul.items is one video.
		 */
		@Override
		public Object loadPage(String url, int page)
		{
			return readPage(url, page, "ul.items > li");
		}
	}

	/**
	 * Starts the page cls with the title and the url.
	 */
	public static void open(Context context, Class<?> cls, String title, String url)
	{
		Bundle args = createBundle(title);
		args.putString(ResUtils.getString(R.string.url), url);
		ResUtils.startActivity(context, cls, args);
	}

	@Override
	public VideoListView createAdapter()
	{
		return new AlbumListView(this);
	}
}
