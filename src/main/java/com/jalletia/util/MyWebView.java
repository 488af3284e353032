package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView whose tapped links go to a UrlHandler first.
 */
public class MyWebView extends WebView {
    public interface UrlHandler {
        /**
         * true when the url is taken care of, so the view does not load it.
         */
        boolean handleUrl(String url);
    }

    UrlHandler urlHandler;

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new UrlHandlerClient(this));
    }

    public void setUrlHandler(UrlHandler handler) {
        this.urlHandler = handler;
    }

    public void showHtml(String baseUrl, String html) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }
}
