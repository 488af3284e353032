package com.jalletia.video_topic;

public class VideoTopicUtils
{
	/**
	 * true for a soku search page, false for a Youku album page.
	 */
	public static boolean isSkUrl(String url)
	{
		return url.contains("soku.com/");
	}
}
