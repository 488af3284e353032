package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A content area with a loading state, a failure state with retry and a "load more" button.
 * Page 0 is the first page; a further page is loaded from the url set by setNextPageUrl.
 */
public abstract class NetworkLoaderView extends FrameLayout {
    ViewGroup container;
    View loadingView;
    View emptyView;
    View moreView;
    String url;
    String nextPageUrl;
    int pageIndex;
    protected boolean checkNetwork = true;

    public NetworkLoaderView(Context context) {
        super(context);
        init();
    }

    public NetworkLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.network_loader, this, true);
        this.container = (ViewGroup) findViewById(R.id.loader_container);
        this.loadingView = findViewById(R.id.loader_loading);
        this.emptyView = findViewById(R.id.loader_empty);
        this.moreView = findViewById(R.id.loader_more);
        LoaderClickListener listener = new LoaderClickListener(this);
        this.moreView.setOnClickListener(listener);
        findViewById(R.id.loader_retry).setOnClickListener(listener);
    }

    public ViewGroup getLoaderContainer() {
        return this.container;
    }

    public abstract void onLoad(String nextPageUrl, int page);

    public void startLoad(String url) {
        this.url = url;
        this.pageIndex = 0;
        showLoading();
        onLoad(url, 0);
    }

    void loadMore() {
        this.pageIndex++;
        showLoading();
        onLoad(this.nextPageUrl, this.pageIndex);
    }

    /**
     * Loads the current page again.
     */
    public void reload() {
        showLoading();
        onLoad(this.pageIndex == 0 ? this.url : this.nextPageUrl, this.pageIndex);
    }

    public void showLoading() {
        ResUtils.setGone(this.loadingView, false);
        ResUtils.setGone(this.emptyView, true);
        ResUtils.setGone(this.moreView, true);
    }

    /**
     * Failure shows the retry state instead of the content.
     */
    public void finishLoad(boolean success, Object data) {
        ResUtils.setGone(this.loadingView, true);
        ResUtils.setGone(this.emptyView, success);
        ResUtils.setGone(this.container, !success);
        ResUtils.setGone(this.moreView, !success || this.nextPageUrl == null);
    }

    /**
     * A page has arrived: the load ends, and null means there is no further page.
     */
    public void setNextPageUrl(String url) {
        this.nextPageUrl = url;
        finishLoad(true, null);
    }
}
