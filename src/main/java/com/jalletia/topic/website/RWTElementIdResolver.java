/*
 * Resolves a video node's id as the element's own id attribute; jsoup returns an empty string when
 * that attribute is absent.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;

import org.jsoup.nodes.Element;

/**
 * 直接获取元素id的实体解析器
 *
 */
class RWTElementIdResolver implements TopicContentActivity.IdResolver
{

	final RWTTopicContentActivity activity;

	RWTElementIdResolver(RWTTopicContentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public String resolve(Element embed)
	{
		return embed.attr("id");
	}

}
