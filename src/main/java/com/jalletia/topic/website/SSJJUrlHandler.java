/*
 * Passes each URL the web view reports to the activity's openUrl, then returns true so the URL is
 * marked as intercepted.
 */
package com.jalletia.topic.website;

import com.jalletia.util.MyWebView;

/**
 * 将URL交给Activity处理并拦截
 *
 */
class SSJJUrlHandler implements MyWebView.UrlHandler
{
	final SSJJTopicContentActivity activity;

	SSJJUrlHandler(SSJJTopicContentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url)
	{
		activity.openUrl(url);
		return true;
	}
}
