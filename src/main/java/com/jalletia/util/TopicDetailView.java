package com.jalletia.util;

import android.content.Context;

import com.jalletia.chat.CommentData;

import java.io.Serializable;

/**
 * A topic's page, with a reply row for its comments below once the page has loaded.
 */
public class TopicDetailView extends MyLinearLayout {
    public static class TopicItem implements Serializable {
        private static final long serialVersionUID = 1L;
        public String url;
        public CommentData.Target reply;
    }

    MyWebView webView;

    public TopicDetailView(Context context) {
        super(context);
        this.webView = new MyWebView(context);
        addView(this.webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void show(TopicItem item) {
        this.webView.setWebViewClient(new TopicWebViewClient(this, item, this));
        this.webView.loadUrl(item.url);
    }
}
