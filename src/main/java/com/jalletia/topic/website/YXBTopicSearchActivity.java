/*
 * Searches topics through a site search page and keeps only relevant hits. getSearchUrl fills a
 * configurable template with the URL-encoded "gameName keyword" query, and loadPage fetches result
 * pages and passes each hit through parseResult. One loadPage call may read several pages in a
 * row, until it holds more than four items or has read five pages. It follows the "下一页" link
 * joined to the base URL of the first page. parseResult keeps a hit only when its link is a topic
 * URL and, if a game name is set, its title contains that name; clicks open
 * YXBTopicContentActivity.
 */
package com.jalletia.topic.website;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.umeng.UmengPrefs;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.StringUtils;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YXBTopicSearchActivity extends TopicSearchActivity
{

	public static class YXBTopicSearchAdapter extends TopicSearchActivity.SearchAdapter
	{

		String currentUrl;
		String baseUrl;

		public YXBTopicSearchAdapter(Context context)
		{
			super(context);
			setSearchStyle(true);
		}

		@Override
		public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
		{
			TopicUtils.Item contentItem = (TopicUtils.Item) getItemAt(position);
			YXBTopicContentActivity.launch(getContext(), contentItem.title, contentItem.url,
					YXBTopicContentActivity.class);
		}

		@Override
		public Object loadPage(String url, int page)
		{
			// baseUrl is derived once from the first page's URL and reused to resolve every later
			// relative link.
			if (page == 0)
			{
				currentUrl = url;
				baseUrl = getBaseUrl(currentUrl);
			}

			ArrayList<Object> result = new ArrayList<Object>();
			int count = 0;
			// Loop bound trace: count becomes 1, 2, 3 and 4 after passes one to four; after pass
			// five ++count gives 5 and the loop stops. So at most five pages are parsed, and fewer
			// once more than four items are kept, since the size test short-circuits first.
			do
			{
				Document doc = new HtmlParser(currentUrl, true).parse();
				Elements contents = doc
						.select("div[id=results] > div.result");

				// 分析每一个结果内容
				int len = contents.size();
				for (int i = 0; i < len; i++)
				{
					TopicUtils.Item item = parseResult(contents.get(i));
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
					// No hasAttr check is made here, so a link without href leaves currentUrl
					// equal to baseUrl.
					currentUrl = baseUrl + nextPageA.attr("href");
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
			if (YXBTopicContentActivity.isTopicUrl(item.url))
			{
				// The underscored suffix is removed first; in the other order the shorter replace
				// would leave a trailing underscore, e.g. "Tips_".
				item.title = link.text().replace("_游戏堡", "")
						.replace("游戏堡", "");
				// An empty game name keeps every hit that has a topic URL.
				if (StringUtils.isEmpty(getGameName()) || item.title.contains(getGameName())) // 判断标题中是否包含游戏名
				{
					// A missing abstract or display-URL span throws; the item is still returned
					// with those fields left unset.
					try
					{
						Element abstractDiv = result
								.select("div.c-abstract").first();
						item.summary = abstractDiv.text().replace("游戏堡", "");

						item.info = StringUtils.substringTo(result
								.select("span.c-showurl").first().text(), "html");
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
			// The template needs exactly one %s; the game name and keyword are joined by a space
			// before encoding, and a null game name becomes the text "null".
			return String
					.format(UmengPrefs
							.getConfig("topic_search_yxb_url",
									"http://so.yxbao.com/cse/search?q=%s&entry=1&s=11225528727940579403&nsid=5&"),
							StringUtils.urlEncode(String.format("%s %s", getGameName(), keyword)));
		}
	}

	@Override
	public TopicSearchActivity.SearchAdapter createAdapter()
	{
		return new YXBTopicSearchAdapter(this);
	}
}
