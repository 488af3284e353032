package com.jalletia.topic.website;

import com.jalletia.util.MyWebView;

/**
 * 游迅网文章和分页链接在新页面中打开，其他链接被拦截
 */
class YXWUrlHandler implements MyWebView.UrlHandler
{
	final YXWTopicContentActivity activity;

	YXWUrlHandler(YXWTopicContentActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * A yxdown page (an article or one of its pages) opens as a new page with the same title.
	 * Every url is taken, so other links do nothing.
	 */
	@Override
	public boolean handleUrl(String url)
	{
		if (YXWTopicContentActivity.isYxdownUrl(url))
			YXWTopicContentActivity.launch(activity, activity.getPageTitle(), url, YXWTopicContentActivity.class);
		return true;
	}
}
