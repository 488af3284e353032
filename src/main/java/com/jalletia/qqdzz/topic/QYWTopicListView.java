/*
 * Paged topic list for the same site. loadPage fetches the current URL, turns each div.p-list-con
 * inside the first div.p-list into an Item, then stores the "下一页" link for the next call or marks
 * the last page. Clicking an item opens QYWTopicContentActivity with its title and URL.
 */
package com.jalletia.qqdzz.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class QYWTopicListView extends TopicUtils {
    /**
     * url is the page the next loadPage fetches; baseUrl comes from the first URL and prefixes
     * relative next-page links.
     */
    String url;
    String baseUrl;

    public QYWTopicListView(Context context) {
        super(context);
    }

    @Override
    public void onItemClicked(AdapterView<?> av, View view, int position, long id) {
        Item item = (Item) getItemAt(position);
        QYWTopicContentActivity.launch(getContext(), item.title, item.url, QYWTopicContentActivity.class);
    }

    @Override
    public Object loadPage(String destUrl, int pageIndex) {
        // Page 0 resets this state, so a new destUrl starts over; later pages ignore destUrl and
        // use the stored next-page url.
        if (pageIndex == 0) {
            url = destUrl;
            baseUrl = TopicUtils.getBaseUrl(destUrl);
        }

        Document doc = new HtmlParser(url).parse();
        Elements topicListEls = doc.select("div.p-list").first().select("div.p-list-con");

        int topicListLen = topicListEls.size();
        ArrayList<Item> list = new ArrayList<Item>();
        for (int i = 0; i < topicListLen; i++) {
            TopicUtils.Item item = parseItem(topicListEls.get(i));
            if (item != null)
                list.add(item);
        }
        Element nextPageEl = doc.select("a:contains(下一页)").first();
        if (nextPageEl == null || !nextPageEl.hasAttr("href")) {
            markLastPage();
        } else
            url = baseUrl + "/" + nextPageEl.attr("href");
        return list;
    }

    TopicUtils.Item parseItem(Element el) {
        Item item = new Item();
        Element contentEl = el.select("dt > a").first();

        item.url = contentEl.attr("href");
        item.title = contentEl.text();
        item.imageUrl = TopicUtils.findImageUrl(el);
        // Time and summary are optional. A missing dd makes first() null and the catch leaves the
        // fields unset; a missing time also skips the summary.
        try {
            item.info = el.select("dd.p-list-time").first().text();
            item.summary = el.select("dd.p-list-info").first().text();
        } catch (Exception e) {

        }
        return item;
    }
}
