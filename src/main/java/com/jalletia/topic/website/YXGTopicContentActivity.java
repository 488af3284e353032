/*
 * Shows one topic page. onCreate installs a YXGUrlHandler, and getPageUrl runs the URL through
 * filterText. parseContent downloads the page, takes the title from getPageTitle and an optional
 * subtitle from the first span of the title block, then rewrites embedded video players in the
 * body div through replaceVideoNodes, using one resolver per player type. matchesPageUrl tests
 * whether a URL has the article shape under a base URL.
 */
package com.jalletia.topic.website;

import android.os.Bundle;

import com.jalletia.topic.PageContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.video_topic.VideoTopicContentActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class YXGTopicContentActivity extends TopicContentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlHandler(new YXGUrlHandler(this));
	}

	@Override
	public String getPageUrl(String url)
	{
		return filterText(url);
	}

	@Override
	public PageContent.Data parseContent(String url, int type) throws Exception
	{
		PageContent.Data info = new PageContent.Data();
		Document doc = new HtmlParser(url).parse();

		// 解析标题信息
		Element titleDiv = doc
				.select("div.newstextleft").first();
		// A missing title block or span leaves the subtitle null instead of failing the parse.
		try
		{
			info.subtitle = titleDiv.select("span").first().text();
		}
		catch (Exception ignore)
		{
		}
		info.title = getPageTitle();

		// 解析正文
		Element newsDiv = doc
				.select("div.news_neirong").first();
		info.content = replaceVideoNodes(this, newsDiv, VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU,
				"object > embed[src*=youku]", new YXGYoukuIdResolver(this));
		info.content = replaceVideoNodes(this, newsDiv, VideoTopicContentActivity.VideoNodeType.TYPE_TENCENT,
				"object > embed[src*=qq.com]", new YXGTencentIdResolver(this));
		return info;
	}

	public static boolean matchesPageUrl(String baseUrl, String pageUrl)
	{
		// baseUrl is used as a regex, so any dots in it match any character; a match needs two
		// alphanumeric segments and a numeric .html name, e.g. baseUrl + "news/a1/123.html".
		return pageUrl
				.matches(baseUrl
						+ "[a-zA-Z0-9]+/[a-zA-Z0-9]+/[\\d]+\\.html");
	}

}
