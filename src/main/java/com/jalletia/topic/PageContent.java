package com.jalletia.topic;

/**
 * What a topic page shows.
 */
public class PageContent
{
	public static class Data
	{
		public String title;
		public String subtitle;
		public String content;
	}
}
