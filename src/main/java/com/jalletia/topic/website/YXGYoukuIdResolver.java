/*
 * Pulls a Youku video id out of an embed's src, taking the path segment between /sid/ and the next
 * slash.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 优酷视频embed SRC 链接解析获取视频ID
 */
class YXGYoukuIdResolver implements TopicContentActivity.IdResolver
{
	final YXGTopicContentActivity activity;

	YXGYoukuIdResolver(YXGTopicContentActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * ".../sid/XYZ/v.swf" gives "XYZ".
	 */
	@Override
	public String resolve(Element embed)
	{
		return StringUtils.substringBetween(embed.attr("src"), "/sid/", "/");
	}
}
