/*
 * Takes a video id from an embed's src as the text between "sid/" and the next "/", e.g. a src
 * containing "/sid/abc/v.swf" gives "abc".
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 优酷视频embed SRC 链接解析获取视频ID
 * 
 */
class YXWEmbedSrcSidResolver implements TopicContentActivity.IdResolver
{

	final YXWTopicContentActivity activity;

	YXWEmbedSrcSidResolver(YXWTopicContentActivity activity)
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
