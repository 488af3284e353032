/*
 * Resolves ids exactly as YXWMovieParamSidResolver does and adds nothing.
 */
package com.jalletia.topic.website;

/**
 * 优酷视频object的movie参数解析获取视频ID
 */
class YXWObjectSidResolver extends YXWMovieParamSidResolver
{
	YXWObjectSidResolver(YXWTopicContentActivity activity)
	{
		super(activity);
	}
}
