/*
 * Searches topics through a site search engine page. getSearchUrl puts the URL-encoded "gameName
 * keyword" into a fixed query URL, and loadPage fetches result pages. It keeps a hit only when its
 * link passes YXWTopicContentActivity.isYxdownUrl and its title, with the site name stripped,
 * contains the game name. A single call reads up to five pages, stopping early once more than four
 * hits are kept or no "下一页" link exists. The next page URL is the search path prefix plus the
 * link's href, and clicks open YXWTopicContentActivity.
 */
package com.jalletia.topic.website;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.StringUtils;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 游迅网攻略搜索列表的Activity
 * 
 */
public class YXWTopicSearchActivity extends TopicSearchActivity
{

	public static class YXWTopicSearchAdapter extends
			TopicSearchActivity.SearchAdapter
	{

		String currentUrl;

		public YXWTopicSearchAdapter(Context context)
		{
			super(context);
			setSearchStyle(true);
		}

		@Override
		public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
		{
			TopicUtils.Item contentItem = (TopicUtils.Item) getItemAt(position);
			YXWTopicContentActivity.launch(getContext(), contentItem.title, contentItem.url,
					YXWTopicContentActivity.class);
		}

		@Override
		public Object loadPage(String url, int page)
		{
			// Later pages ignore url and continue from the link stored by the previous pass or
			// call.
			if (page == 0)
			{
				currentUrl = url;
			}

			ArrayList<Object> result = new ArrayList<Object>();
			int count = 0;
			// count grows only while four or fewer items are kept, so the fifth pass is the last:
			// after it ++count yields 5.
			do
			{
				Document doc = new HtmlParser(currentUrl, true).parse();
				Elements contents = doc
						.select("div[id=results] > div.result");

				// 分析每一个结果内容
				int len = contents.size();
				for (int i = 0; i < len; i++)
				{
					TopicUtils.Item item = parseResult(contents
							.get(i));
					if (item != null)
					{
						result.add(item);
					}
				}

				// 解析分页链接
				Element nextPageA = doc.select("a:contains(下一页)").first();
				if (nextPageA == null)
				{
					markLastPage();
					break;
				}
				else
				{
					currentUrl = "http://s.yxdown.com/cse/"
							+ nextPageA.attr("href");
				}
			} while (result.size() <= 4 && ++count <= 4);

			return result;
		}

		TopicUtils.Item parseResult(Element result)
		{
			TopicUtils.Item item = new TopicUtils.Item();

			Element link = result
					.select("h3 > a").first();
			item.url = link.attr("href");
			if (YXWTopicContentActivity.isYxdownUrl(item.url))
			{
				// The underscored form is replaced first so that no underscore is left behind.
				item.title = link.text().replace("_游迅网", "")
						.replace("游迅网", "");
				// With no game name set, every hit with a matching URL is kept.
				if (StringUtils.isEmpty(getGameName()) || item.title.contains(getGameName())) // 判断标题中是否有关键字
				{
					// A missing abstract or display-URL span throws; the item is still kept, with
					// those fields unset or only partly set.
					try
					{
						Element abstractDiv = result
								.select("div.c-abstract").first();
						item.summary = abstractDiv.text();

						Element showUrlSpan = result
								.select("span.c-showurl").first();
						item.info = StringUtils.substringTo(showUrlSpan.text(), "html");
					}
					catch (Exception ignore)
					{

					}
				}
				else
				{
					item = null;
				}

			}
			else
			{
				item = null;
			}

			return item;
		}

		@Override
		public String getSearchUrl(String keyword)
		{
			return String.format("http://s.yxdown.com/cse/search?s=821158618189014242&q=%s",
					StringUtils.urlEncode(String.format("%s %s", getGameName(), keyword)));
		}
	}

	@Override
	public TopicSearchActivity.SearchAdapter createAdapter()
	{
		return new YXWTopicSearchAdapter(this);
	}
}
