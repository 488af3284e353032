package com.jalletia.topic.website;

/**
 * 游戏堡攻略内容页面: the page has the shape of a gamedog article.
 */
public class YXBTopicContentActivity extends YXGTopicContentActivity
{
	public static boolean isTopicUrl(String url)
	{
		return url.matches("http://www\\.yxbao\\.com/[a-z]+/[0-9_]+\\.html");
	}
}
