package com.jalletia.topic.website;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 4399攻略内容页面: the page has the shape of a gamedog article.
 */
public class SSJJTopicContentActivity extends YXGTopicContentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlHandler(new SSJJUrlHandler(this));
	}

	/**
	 * A 4399 page opens as a new page with the same title; anything else goes to the browser.
	 */
	void openUrl(String url)
	{
		if (url.startsWith("http://news.4399.com/"))
			launch(this, getPageTitle(), url, SSJJTopicContentActivity.class);
		else
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
