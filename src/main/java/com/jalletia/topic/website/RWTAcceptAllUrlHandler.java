/*
 * Answers true from handleUrl for every URL without reading it, so all links count as intercepted;
 * the activity reference is only stored.
 */
package com.jalletia.topic.website;

import com.jalletia.util.MyWebView;

/**
 * 拦截所有URL
 * 
 */
class RWTAcceptAllUrlHandler implements MyWebView.UrlHandler
{

	final RWTTopicContentActivity activity;

	RWTAcceptAllUrlHandler(RWTTopicContentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean handleUrl(String url)
	{
		return true;
	}

}
