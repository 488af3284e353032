/*
 * Uses the id attribute of the given element as the video entity id; jsoup yields an empty string
 * when the element has no id.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;

import org.jsoup.nodes.Element;

/**
 * 获取元素的id作为视频的实体id
 *
 */
class RWTIdResolver implements TopicContentActivity.IdResolver
{

	final RWTTopicContentActivity activity;

	RWTIdResolver(RWTTopicContentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public String resolve(Element iframe)
	{
		return iframe.attr("id");
	}
}
