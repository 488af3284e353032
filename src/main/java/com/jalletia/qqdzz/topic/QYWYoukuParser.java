/*
 * Takes the Youku video id from an embed's src as the text between "/sid/" and the next "/", so
 * ".../sid/abc123/v.swf" gives "abc123".
 */
package com.jalletia.qqdzz.topic;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

class QYWYoukuParser implements TopicContentActivity.IdResolver {
    QYWYoukuParser(QYWTopicContentActivity activity) {
        this.activity = activity;
    }

    final QYWTopicContentActivity activity;
    @Override
    public String resolve(Element el) {
        return StringUtils.substringBetween(el.attr("src"), "/sid/", "/");
    }
}
