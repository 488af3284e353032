/*
 * Video-style topic list. loadPage fetches the current URL and builds an Item with image, title
 * and link from each li under div.content-lists > ul. It then stores the next-page URL or marks
 * the last page. openItem launches YXGTopicContentActivity, and refresh simplifies each row
 * holder.
 */
package com.jalletia.qqdzz.topic;

import android.content.Context;

import com.jalletia.topic.TopicUtils;
import com.jalletia.topic.website.YXGTopicContentActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.video_topic.VideoListView;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YXGTopicListView extends VideoListView {
    public YXGTopicListView(Context context) {
        super(context);
    }

	@Override
    public void openItem(int position, TopicUtils.Item item) {
        // The item argument is replaced by the one at position, so only position decides what
        // opens.
        item = (TopicUtils.Item) getItemAt(position);
        YXGTopicContentActivity.launch(getContext(), item.title, item.url, YXGTopicContentActivity.class);
    }

	@Override
    public void refresh(VideoListView.ItemHolder holder) {
        holder.simplify();
    }

    String url;
    String baseUrl;


    @Override
    public Object loadPage(String destUrl, int pageIndex) {
        // Page 0 records destUrl and derives baseUrl from it; later pages fetch the url saved by
        // the previous call.
        if (pageIndex == 0) {
            url = destUrl;
            baseUrl = TopicUtils.getBaseUrl(url);
        }

        ArrayList<TopicUtils.Item> items = new ArrayList<TopicUtils.Item>();
        Document doc = new HtmlParser(url).parse();
        Elements itemEls = doc.select("div.content-lists > ul > li");
        for (Element itemEl : itemEls) {
            TopicUtils.Item item = new TopicUtils.Item();
            items.add(item);
            item.imageUrl = TopicUtils.findImageUrl(itemEl);

            // An li without an a element makes first() null and aborts the whole load, including
            // items already added.
            Element clickTarget = itemEl.select("a").first();
            item.title = clickTarget.text();
            item.url = clickTarget.attr("href");
        }

        Element nextLink = doc.select("a:contains(下一页)").first();
        if (nextLink == null || !nextLink.hasAttr("href"))
            markLastPage();
        else
            url = String.format("%s%s", baseUrl, nextLink.attr("href"));
        return items;
    }
}
