package com.jalletia.topic.website;

import com.jalletia.util.MyWebView;

/**
 * 游戏狗文章链接在新页面中打开，其他链接被拦截
 */
class YXGUrlHandler implements MyWebView.UrlHandler
{
	final YXGTopicContentActivity activity;

	YXGUrlHandler(YXGTopicContentActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * A gamedog article opens as a new page with the same title. Every url is taken, so other
	 * links do nothing.
	 */
	@Override
	public boolean handleUrl(String url)
	{
		if (YXGTopicContentActivity.matchesPageUrl("http://www.gamedog.cn/", url))
			YXGTopicContentActivity.launch(activity, activity.getPageTitle(), url, YXGTopicContentActivity.class);
		return true;
	}
}
