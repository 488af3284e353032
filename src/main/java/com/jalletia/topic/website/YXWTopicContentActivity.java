/*
 * Parses a topic page that may come in either of two layouts. parseContent first tries
 * parseUtf8Page and calls parseGbkPage only when that returns null. Each path takes the title from
 * getPageTitle and a subtitle from a layout-specific element. It rewrites object players and then
 * embed players in the body into video nodes, filters the text, and appends the page's pager HTML
 * with its links made absolute. onCreate installs a YXWUrlHandler, getPageUrl returns the URL
 * unchanged, and isYxdownUrl tells whether a URL has the article shape.
 */
package com.jalletia.topic.website;

import android.os.Bundle;

import com.jalletia.topic.PageContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;
import com.jalletia.video_topic.VideoTopicContentActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 游迅网攻略内容页面
 * 
 */
public class YXWTopicContentActivity extends TopicContentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlHandler(new YXWUrlHandler(this));
	}

	@Override
	public String getPageUrl(String url)
	{
		return url;
	}

	@Override
	public PageContent.Data parseContent(String url, int type) throws Exception
	{
		PageContent.Data info = parseUtf8Page(url, type);
		return info == null ? parseGbkPage(url, type) : info;
	}

	public PageContent.Data parseGbkPage(String url, int type)
	{
		PageContent.Data info = new PageContent.Data();
		Document doc = new HtmlParser(url, "GBK").parse();

		// 解析标题和发布时间
		try
		{
			// The title is set before the subtitle lookup and again in the catch, so a missing
			// title element still leaves a title.
			info.title = getPageTitle();
			Element titleElement = doc
					.select("div[id=nArticle_title] > p").first();
			info.subtitle = trimAt(titleElement.text(),
					new String[]
					{ "来源" });
		}
		catch (Exception ignore)
		{
			info.title = getPageTitle();
		}

		// 解析正文
		Element content = doc.select("div.detailTxt").first();
		info.content = replaceVideoNodes(this, content, VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU,
				"object:has(param)", new YXWObjectSidResolver(this));
		// The first pass's HTML is parsed again, so the embed pass works on the already rewritten
		// content rather than on the original element.
		info.content = replaceVideoNodes(this, Jsoup.parse(info.content),
				VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU, "embed[src]",
				new YXWSrcSidResolver(this));
		// Filtering runs after both video passes and before the pager is appended, so the pager
		// markup is not filtered.
		info.content = filterText(info.content);

		// 解析分页
		Element pageDiv = doc.select("div[id=pages]").first();
		if (pageDiv != null)
		{
			// Every href in the pager gets the fixed site root prepended, e.g. href="/gl/2.html"
			// becomes the root followed by "/gl/2.html".
			String replaceContent = pageDiv.outerHtml().replace("href=\"",
					"href=\"http://www.yxdown.com");
			info.content += replaceContent;
		}

		return info;
	}

	public PageContent.Data parseUtf8Page(String url, int type)
	{
		PageContent.Data info = new PageContent.Data();
		Document doc = new HtmlParser(url).parse();
		// A null document makes this method return null, which sends parseContent to the GBK path.
		if (doc == null)
		{
			info = null;
		}
		else
		{
			// 解析标题和发布时间
			try
			{
				info.title = getPageTitle();
				Element titleElement = doc
						.select("div.view_info > span").first();
				info.subtitle = titleElement.text();
			}
			catch (Exception ignore)
			{
				info.title = getPageTitle();
			}

			// 解析正文
			Element content = doc
					.select("div.infotext").first();
			info.content = replaceVideoNodes(this, content, VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU,
					"object:has(param)", new YXWMovieParamSidResolver(this));
			info.content = replaceVideoNodes(this, Jsoup.parse(info.content),
					VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU, "embed[src]",
					new YXWEmbedSrcSidResolver(this));
			info.content = filterText(info.content);

			// 解析分页
			Element pageDiv = doc.select("div.pager").first();
			if (pageDiv != null)
			{
				// Unlike the GBK path, links here are prefixed with the base URL derived from the
				// page URL.
				String baseUrl = TopicUtils.getBaseUrl(url);
				String replaceContent = pageDiv.outerHtml().replace("href=\"",
						"href=\"" + baseUrl);
				info.content += replaceContent;
			}
		}

		return info;
	}

	public static boolean isYxdownUrl(String url)
	{
		// A match is the site root followed by a lowercase segment, a slash, digits or underscores
		// and ".html", e.g. "gonglue/1234_2.html".
		return url.matches("http://www\\.yxdown\\.com/[a-z]+/[0-9_]+\\.html")
				|| url.matches("http://www\\.yxdown\\.com/[a-z]+/[0-9_]+\\.html");
	}

}
