package com.jalletia.qqdzz.topic;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.StringUtils;

import org.jsoup.nodes.Element;

class QYWTencentParser implements TopicContentActivity.IdResolver {
    QYWTencentParser(QYWTopicContentActivity activity) {
        this.activity = activity;
    }

    final QYWTopicContentActivity activity;
    @Override
    public String resolve(Element el) {
        // The id lies between "vid=" and the next "&" or the end. For example, "...?vid=abc&auto=0"
        // gives "abc".
        return StringUtils.substringBetween(el.attr("src") + "&", "vid=", "&");
    }
}
