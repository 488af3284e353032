/*
 * Fills a video grid from a paged list. loadPage turns each li of the daquan_list list into an
 * item, with an image URL from TopicUtils.findImageUrl and the text and href of its first link. It
 * then joins the "下一页" href to the first page's base URL for the next call, or marks the last
 * page. openItem opens YXGTopicContentActivity for the clicked item, and refresh simplifies each
 * holder.
 */
package com.jalletia.topic.website;

import android.content.Context;

import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;
import com.jalletia.video_topic.VideoListView;
import com.jalletia.video_topic.VideoTopicGridActivity;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YXGTopicGridActivity extends VideoTopicGridActivity
{

	public static class YXGTopicGridAdapter extends VideoListView
	{
		String currentUrl;
		String baseUrl;

		public YXGTopicGridAdapter(Context context)
		{
			super(context);
		}

		@Override
		public void openItem(int position, TopicUtils.Item topic)
		{
			// The item is reread by position; the topic argument is not consulted.
			TopicUtils.Item item = (TopicUtils.Item) getItemAt(position);
			YXGTopicContentActivity.launch(getContext(), item.title,
					item.url,
					YXGTopicContentActivity.class);
		}

		@Override
		public void refresh(VideoListView.ItemHolder holder)
		{
			holder.simplify();
		}

		@Override
		public Object loadPage(String url, int page)
		{
			if (page == 0)
			{
				currentUrl = url;
				baseUrl = TopicUtils.getBaseUrl(currentUrl);
			}

			ArrayList<Object> ret = new ArrayList<Object>();
			Document doc = new HtmlParser(currentUrl).parse();
			Elements liList = doc.select("ul[id=daquan_list] > li");
			for (Element li : liList)
			{
				TopicUtils.Item topic = new TopicUtils.Item();
				ret.add(topic);

				topic.imageUrl = TopicUtils.findImageUrl(li);

				// An li without a link makes link null, and the next line throws.
				Element link = li.select("a").first();
				topic.title = link.text();
				topic.url = link.attr("href");
			}

			Element nextPageLink = doc.select("a:contains(下一页)").first();
			if (nextPageLink == null || !nextPageLink.hasAttr("href"))
			{
				markLastPage();
			}
			else
			{
				// Example: base "B" and href "list_2.html" give "B/list_2.html".
				currentUrl = String.format("%s/%s", baseUrl,
						nextPageLink.attr("href"));
			}

			return ret;
		}

	}

	@Override
	public VideoListView createAdapter()
	{
		return new YXGTopicGridAdapter(this);
	}
}
