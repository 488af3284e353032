/*
 * Queries 4399's site search for the game name plus the keyword and keeps only results that match.
 * A tap opens the result in the 4399 content page.
 */
package com.jalletia.topic.website;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

/**
 * 4399攻略搜索列表的Activity. The result pages have the shape of the yxbao ones.
 */
public class SSJJTopicSearchActivity extends TopicSearchActivity
{
	public static class SSJJTopicSearchAdapter extends YXBTopicSearchActivity.YXBTopicSearchAdapter
	{
		public SSJJTopicSearchAdapter(Context context)
		{
			super(context);
		}

		@Override
		public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
		{
			TopicUtils.Item item = (TopicUtils.Item) getItemAt(position);
			// Results open in SSJJTopicContentActivity, whose link handler keeps news.4399.com
			// links inside the app.
			SSJJTopicContentActivity.launch(getContext(), item.title, item.url, SSJJTopicContentActivity.class);
		}

		/**
		 * Only 4399 pages under the search id whose title has the game name are kept.
		 */
		@Override
		TopicUtils.Item parseResult(Element result)
		{
			Element link = result.select("h3 > a").first();
			TopicUtils.Item item = new TopicUtils.Item();
			item.url = link.attr("href");
			item.title = link.text();
			if (!item.url.startsWith("http://news.4399.com" + getSearchId() + "/") || !item.title.contains(getGameName()))
				return null;
			// The summary stays null when the result has no c-abstract div.
			Element abstractDiv = result.select("div.c-abstract").first();
			if (abstractDiv != null)
				item.summary = abstractDiv.text();
			return item;
		}

		@Override
		public String getSearchUrl(String keyword)
		{
			// With game name "G" and keyword "boss", the query is the URL-encoded form of "G
			// boss".
			return "http://so.4399.com/cse/search?q=" + StringUtils.urlEncode(getGameName() + " " + keyword);
		}
	}

	@Override
	public TopicSearchActivity.SearchAdapter createAdapter()
	{
		return new SSJJTopicSearchAdapter(this);
	}
}
