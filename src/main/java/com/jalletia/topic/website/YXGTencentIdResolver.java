/*
 * Pulls a Tencent video id out of an embed's src, taking the value between vid= and the next &.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 腾讯视频embed SRC 链接解析获取视频vid
 */
class YXGTencentIdResolver implements TopicContentActivity.IdResolver
{
	final YXGTopicContentActivity activity;

	YXGTencentIdResolver(YXGTopicContentActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * "...?vid=abc&auto=0" gives "abc".
	 */
	@Override
	public String resolve(Element embed)
	{
		// Appending & lets a vid at the end of src still end at a delimiter: "?vid=abc" becomes
		// "?vid=abc&", which gives "abc".
		return StringUtils.substringBetween(embed.attr("src") + "&", "vid=", "&");
	}
}
