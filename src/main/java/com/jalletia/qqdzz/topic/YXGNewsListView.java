/*
 * News list shown in list style. loadPage fetches the current URL and makes an Item from each li
 * of the first ul.lnewslit. It then stores the "下一页" link for the next call or marks the last
 * page. A tap opens YXGTopicContentActivity.
 */
package com.jalletia.qqdzz.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicUtils;
import com.jalletia.topic.website.YXGTopicContentActivity;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YXGNewsListView extends TopicUtils {
    public YXGNewsListView(Context context) {
        super(context);
        setListStyle(true);
    }

    /**
     * State kept across loadPage calls: url is the next page to fetch, and baseUrl prefixes
     * relative next-page links.
     */
    String url;
    String baseUrl;

    @Override
    public void onItemClicked(AdapterView<?> av, View view, int position, long id) {
        Item item = (Item) getItemAt(position);
        YXGTopicContentActivity.launch(getContext(), item.title, item.url, YXGTopicContentActivity.class);
    }

    @Override
    public Object loadPage(String destUrl, int pageIndex) {
        // Only page 0 takes destUrl; later calls continue from the stored url.
        if (pageIndex == 0) {
            url = destUrl;
            baseUrl = TopicUtils.getBaseUrl(destUrl);
        }

        Document doc = new HtmlParser(url).parse();
        // If the page has no ul.lnewslit, first() is null, this select throws and the whole load
        // fails.
        Elements topicListEls = doc.select("ul.lnewslit").first().select("li");

        int topicListLen = topicListEls.size();
        ArrayList<Item> list = new ArrayList<Item>();
        for (int i = 0; i < topicListLen; i++) {
            Item item = parseItem(topicListEls.get(i));
            if (item != null)
                list.add(item);
        }

        Element nextPageEl = doc.select("a:contains(下一页)").first();
        if (nextPageEl == null || !nextPageEl.hasAttr("href"))
            markLastPage();
        else
            url = baseUrl + "/" + nextPageEl.attr("href");
        return list;
    }

    TopicUtils.Item parseItem(Element el) {
        Item item = new Item();
        // Each li must hold a link, whose href and text become the item's URL and title; the
        // optional span fills info.
        Element contentEl = el.select("a").first();

        item.url = contentEl.attr("href");
        item.title = contentEl.text();
        try {
            item.info = el.select("span").first().text();
        } catch (Exception e) {

        }
        return item;
    }
}
