package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 优酷视频object的movie参数解析获取视频ID
 */
class YXWObjectSidResolver implements TopicContentActivity.IdResolver
{
	final YXWTopicContentActivity activity;

	YXWObjectSidResolver(YXWTopicContentActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The movie param's value between "sid/" and the next "/"; an object without it gives null.
	 */
	@Override
	public String resolve(Element object)
	{
		Element movie = object.select("param[name=movie]").first();
		return movie == null ? null : StringUtils.substringBetween(movie.attr("value"), "sid/", "/");
	}
}
