/*
 * URL handler for QYWTopicContentActivity; it returns true for every URL it is given.
 */
package com.jalletia.qqdzz.topic;

import com.jalletia.util.MyWebView;

class QYWWebViewClient implements MyWebView.UrlHandler {
    QYWWebViewClient(QYWTopicContentActivity activity) {
        this.activity = activity;
    }

    final QYWTopicContentActivity activity;
    @Override
    public boolean handleUrl(String url) {
        return true;
    }
}
