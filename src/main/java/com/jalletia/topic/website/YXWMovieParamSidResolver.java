/*
 * Reads the value of the object's param named movie and returns the text between "sid/" and the
 * following "/", e.g. ".../sid/abc/v.swf" gives "abc". An object without that param makes first()
 * return null and the call throw.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 优酷视频param movie链接解析获取视频ID
 * 
 */
class YXWMovieParamSidResolver implements TopicContentActivity.IdResolver
{

	final YXWTopicContentActivity activity;

	YXWMovieParamSidResolver(YXWTopicContentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public String resolve(Element object)
	{
		String movie = object
				.select("param[name=movie]").first()
				.attr("value");
		return StringUtils.substringBetween(movie, "sid/", "/");
	}

}
