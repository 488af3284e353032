/*
 * Topic page for one site, with QYWWebViewClient installed as the URL handler in onCreate.
 * parseContent takes the optional time span from the div.p-text header as the subtitle and uses
 * the page title as the title. It then replaces the embedded Youku and Tencent players in
 * div.p-text-con with video nodes whose ids come from QYWYoukuParser and QYWTencentParser, and
 * trims the trailing text.
 */
package com.jalletia.qqdzz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.PageContent;
import com.jalletia.util.HtmlParser;
import com.jalletia.video_topic.VideoTopicContentActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class QYWTopicContentActivity extends TopicContentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUrlHandler(new QYWWebViewClient(this));
    }

    /**
     * True when url is baseUrl followed by digits, a slash, digits and ".html", such as base +
     * "12/345.html". baseUrl goes into the regex unchanged, so any dot in it matches any
     * character.
     */
    public static boolean isPageUrl(String baseUrl, String url) {
        return url.matches(baseUrl + "[0-9]+/[0-9]+.html");
    }

    @Override
    public String getPageUrl(String destUrl) {
        // The URL to load is whatever filterText returns for the destination.
        return filterText(destUrl);
    }

    @Override
    public PageContent.Data parseContent(String html, int pageIndex) throws Exception {
        PageContent.Data result = new PageContent.Data();
        Document doc = new HtmlParser(html).parse();
        Element topicHeaderEl = doc.select("div.p-text").first();
        // The time is optional. A missing header or time span leaves result.subtitle unset without
        // failing the page.
        try {
            Element timeEl = topicHeaderEl.select("span:contains(时间)").first();
            result.subtitle = timeEl.text();
        } catch (Exception e) {

        }
        result.title = getPageTitle();
        Element contentBodyEl = doc.select("div.p-text-con").first();
        result.content = replaceVideoNodes(this, contentBodyEl, VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU, "object > embed[src*=youku]", new QYWYoukuParser(this));
        result.content = replaceVideoNodes(this, contentBodyEl, VideoTopicContentActivity.VideoNodeType.TYPE_TENCENT, "object > embed[src*=qq.com]", new QYWTencentParser(this));
        // Trailing text starting at the marker "以上就是" is trimmed by trimAt.
        result.content = trimAt(result.content, new String[]{"以上就是"});
        return result;
    }
}
