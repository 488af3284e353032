package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 从embed的src链接中解析视频vid
 *
 */
class MFVideoIdResolver implements TopicContentActivity.IdResolver
{

	final MFTopicContentActivity activity;

	MFVideoIdResolver(MFTopicContentActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The vid is the text between "vid=" and the next "&" or the end of the embed src, e.g.
	 * "p.swf?vid=x9&a=1" gives "x9".
	 */
	@Override
	public String resolve(Element div)
	{
		// 找到embed元素，再从其src中取出vid
		String url = div.select("embed").first()
				.attr("src");
		return StringUtils.substringBetween(url + "&", "vid=", "&");
	}
}
