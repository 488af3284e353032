/*
 * Lists topic entries from a paged HTML list. loadPage parses the page at currentUrl and turns
 * each list item into an item, reading only from the first block whose header holds an a.bt7 link.
 * It then stores the href of the "下一页" link as the next currentUrl, or marks the last page. Page 0
 * resets currentUrl to the given url, so each later call depends on the link stored by the call
 * before it. Clicking an item opens YXBTopicContentActivity with its title and url.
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
 * 游戏堡攻略列表的Activity
 * 
 */
public class YXBTopicListActivity extends TopicListActivity
{

	public static class YXBTopicListAdapter extends TopicUtils
	{
		String currentUrl;

		public YXBTopicListAdapter(Context context)
		{
			super(context);
			setListStyle(true);
		}

		@Override
		public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
		{
			TopicUtils.Item contentItem = (TopicUtils.Item) getItemAt(position);
			YXBTopicContentActivity.launch(getContext(), contentItem.title, contentItem.url, YXBTopicContentActivity.class);
		}

		@Override
		public Object loadPage(String url, int page)
		{
			// Only the first page uses the url argument; later pages ignore it and follow the
			// stored link.
			if (page == 0)
			{
				currentUrl = url;
			}

			Document doc = new HtmlParser(currentUrl).parse();
			Elements contents = doc.select("div.hbord:has(div.hd:has(a.bt7))").first()
					.select("ul.gllist > li");
			ArrayList<Object> result = new ArrayList<Object>();

			for (Element element : contents)
			{
				result.add(parseItem(element));
			}

			// 解析分页链接
			Element nextPageA = doc.select("a:contains(下一页)").first();
			if (nextPageA == null || !nextPageA.hasAttr("href"))
			{
				markLastPage();
			}
			else
			{
				// The href is kept unchanged here, while the grid and list adapters join it to a
				// base URL.
				currentUrl = nextPageA.attr("href");
			}

			return result;
		}

		TopicUtils.Item parseItem(Element element)
		{
			TopicUtils.Item item = new TopicUtils.Item();
			Element link = element.select("div > a").first();
			item.url = link.attr("href");
			item.title = link.text();

			// A missing span makes first() return null and the chain throw; the catch leaves info
			// null while url and title stay set.
			try
			{
				// Square brackets are stripped, e.g. "[abc]" becomes "abc".
				item.info = element.select("span").first().text().replace("[", "")
						.replace("]", "");
			}
			catch (Exception e)
			{
			}
			return item;
		}

	}

	@Override
	public TopicUtils createAdapter()
	{
		return new YXBTopicListAdapter(this);
	}

}
