/*
 * Extracts a sid from an embed's src attribute, taking the text between "sid/" and the next "/"; a
 * src ending "sid/xyz/v.swf" gives "xyz".
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 根据embed的src链接解析sid
 *
 */
class YXWSrcSidResolver implements TopicContentActivity.IdResolver
{

	final YXWTopicContentActivity activity;

	YXWSrcSidResolver(YXWTopicContentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public String resolve(Element embed)
	{
		return StringUtils.substringBetween(embed.attr("src"),
				"sid/", "/");
	}
}
