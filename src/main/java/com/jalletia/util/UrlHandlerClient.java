/*
 * Lets the web view's urlHandler claim a link: a url it handles is not loaded by the WebView, and
 * with no handler every link loads normally.
 */
package com.jalletia.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlHandlerClient extends WebViewClient {
    final MyWebView view;

    UrlHandlerClient(MyWebView view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return this.view.urlHandler != null && this.view.urlHandler.handleUrl(url);
    }
}
