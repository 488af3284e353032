/*
 * When a topic's web page finishes loading, appends a reply row to the end of the given container.
 * ReplyItemView builds the row from the topic item's reply, and it gets the list-item background
 * selector. The row is added once for each finished page load.
 */
package com.jalletia.util;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.jalletia.umeng.ReplyItemView;

class TopicWebViewClient extends WebViewClient {
    private final LinearLayout container;
    final TopicDetailView topicView;
    private final TopicDetailView.TopicItem topicItem;

    TopicWebViewClient(TopicDetailView topicDetailView, TopicDetailView.TopicItem topicItem, LinearLayout container) {
        this.topicView = topicDetailView;
        this.topicItem = topicItem;
        this.container = container;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        View replyButton = new ReplyItemView(this.topicView.getContext(), this.topicItem.reply).build(true);
        replyButton.setBackgroundResource(R.drawable.list_item_bg_selecotr);
        this.container.addView(replyButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
