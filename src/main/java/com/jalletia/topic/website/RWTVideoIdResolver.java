package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 从元素的HTML中解析出vid
 *
 */
class RWTVideoIdResolver implements TopicContentActivity.IdResolver
{

	final RWTTopicContentActivity activity;

	RWTVideoIdResolver(RWTTopicContentActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The end marker is "&amp" because an ampersand appears escaped in HTML markup, e.g.
	 * "vid=x9&amp;a=1" gives "x9".
	 */
	@Override
	public String resolve(Element parent)
	{
		return StringUtils.substringBetween(parent.html(), "vid=", "&amp");
	}
}
