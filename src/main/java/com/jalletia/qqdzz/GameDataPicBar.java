/*
 * Feeds the auto-scrolling banner from a scraped web page and opens a tapped item in the article
 * reader. parseTopicList downloads and parses the page, walks each list item, and keeps only those
 * whose link is an article page, taking the title from the item's text and the image from its
 * picture.
 */
package com.jalletia.qqdzz;

import android.content.Context;

import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.qqdzz.topic.QYWTopicContentActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;

class GameDataPicBar extends AutoScrollPicBar
{
	final GameDataActivity activity;

	GameDataPicBar(GameDataActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
	}

	@Override
	public void openTopicContent(AutoScrollPicBar.PicItem data)
	{
		// Opens the article viewer with the item's title and link.
		QYWTopicContentActivity.launch(getContext(), data.title, data.url,
				QYWTopicContentActivity.class);
	}

	@Override
	public ArrayList<AutoScrollPicBar.PicItem> parseTopicList(String url)
			throws Exception
	{
		ArrayList<AutoScrollPicBar.PicItem> list = new ArrayList<AutoScrollPicBar.PicItem>();
		AutoScrollPicBar.PicItem data = new AutoScrollPicBar.PicItem();
		HtmlParser parser = new HtmlParser(url);
		Elements elements = parser.parse()
				.select("ul.oUlplay > li");
		for (int i = 0; i < elements.size(); i++)
		{
			Element e = elements.get(i);
			data = new AutoScrollPicBar.PicItem();
			data.url = TopicUtils.getUrl(e);
			// only entries that link to an article page are shown
			if (QYWTopicContentActivity.isPageUrl("http://www.qieyou.com/qqdzz/", data.url))
			{
				data.title = e.text();
				data.imageUrl = TopicUtils.findImageUrl(e);
				list.add(data);
			}
		}
		return list;
	}
}
