/*
 * Lists topics from a paged news column. loadPage parses the li entries under the column div at
 * currentUrl into items, then moves currentUrl to the "下一页" link joined to the base URL. It marks
 * the last page when that link or its href is missing. Page 0 stores the given url and derives
 * baseUrl from it, so later pages rely on both fields set by an earlier call. Each item takes its
 * link text as title, its href as url and an optional time text as info; clicks open
 * YXGTopicContentActivity.
 */
package com.jalletia.topic.website;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicListActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 游戏狗攻略列表的Activity
 *
 */
public class YXGTopicListActivity extends TopicListActivity
{
	public static class YXGTopicListAdapter extends TopicUtils
	{
		public static String siteUrl = "http://online.gamedog.cn";
		String currentUrl;
		String baseUrl;

		public YXGTopicListAdapter(Context context)
		{
			super(context);
			setListStyle(true);
		}

		@Override
		public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
		{
			TopicUtils.Item contentItem = (TopicUtils.Item) getItemAt(position);
			YXGTopicContentActivity.launch(getContext(), contentItem.title,
					contentItem.url, YXGTopicContentActivity.class);
		}

		@Override
		public Object loadPage(String url, int page)
		{
			if (page == 0)
			{
				currentUrl = url;
				baseUrl = getBaseUrl(currentUrl);
			}

			ArrayList<Object> result = new ArrayList<Object>();
			Document doc = new HtmlParser(currentUrl).parse();
			Elements contents = doc
					.select("div.newslefttingty > ul > li");
			int len = contents.size();
			for (int i = 0; i < len; i++)
			{
				result.add(parseItem(contents.get(i)));
			}

			// 解析分页链接
			Element nextPageA = doc
					.select("a:contains(下一页)").first();
			if (nextPageA == null || !nextPageA.hasAttr("href"))
			{
				markLastPage();
			}
			else
			{
				// For base "B" and href "2.html" the next URL is "B/2.html"; an href with a
				// leading slash gives a double slash.
				currentUrl = String.format("%s/%s", baseUrl,
						nextPageA.attr("href"));
			}

			return result;
		}

		TopicUtils.Item parseItem(Element li)
		{
			TopicUtils.Item item = new TopicUtils.Item();
			Element link = li.select("a").first();
			item.url = link.attr("href");
			item.title = link.text();
			Element timeSpan = li
					.select("span.newstime").first();
			// The time span is optional; without it info stays null.
			if (timeSpan != null)
			{
				item.info = timeSpan.text();
			}
			return item;
		}
	}

	@Override
	public TopicUtils createAdapter()
	{
		return new YXGTopicListAdapter(this);
	}

}
