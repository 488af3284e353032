package com.jalletia.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: loadPage is called in the background for pages 0, 1, 2... of the url given to
 * load, and each page's items are appended, until loadPage calls markLastPage.
 */
public abstract class UrlPageLoadder extends NetworkLoaderView {
    public enum ParseRet {PARSE_OK, PARSE_ERROR, PARSE_TIMEOUT, PARSE_NO_NETWORK}

    public enum DataStatus {DATA_STATUS_NORMAL, DATA_STATUS_EMPTY}

    ParseRet parseRet;
    // The loader parses its own pages, through loadPage.
    final UrlPageLoadder parser = this;
    volatile boolean lastPage;
    final ArrayList<Object> items = new ArrayList<Object>();
    final MyListView listView;

    protected UrlPageLoadder(Context context, AbsListView view) {
        super(context);
        findViewById(R.id.loader_retry).setOnClickListener(new UrlPageReloadClickListener(this));
        this.listView = new LoaderListView(this, view);
        ResUtils.addFullView(getLoaderContainer(), this.listView);
    }

    /**
     * Returns the page's list of items. It runs on a background thread.
     */
    public abstract Object loadPage(String url, int page) throws Exception;

    public abstract View createItemView(int position, View convertView, LayoutInflater inflater);

    public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
    }

    public Object parse(String url, int pageIndex) throws Exception {
        return loadPage(url, pageIndex);
    }

    /**
     * Appends the page's items; false when it has none.
     */
    public boolean hasData(Object result) {
        if (this.pageIndex == 0) {
            this.items.clear();
        }
        if (result != null) {
            this.items.addAll((List<?>) result);
        }
        this.listView.setDataList(this.items);
        return result != null && !((List<?>) result).isEmpty();
    }

    public void load(String url) {
        startLoad(url);
    }

    @Override
    public void onLoad(String url, int page) {
        if (page == 0) {
            this.lastPage = false;
        }
        new UrlPageLoaderTask(this).execute();
    }

    /**
     * Reloads from the first page; true shows the loading state meanwhile.
     */
    public void refresh(boolean showLoading) {
        this.pageIndex = 0;
        if (showLoading) {
            showLoading();
        }
        onLoad(this.url, 0);
    }

    /**
     * Called from loadPage: no further page is requested.
     */
    public void markLastPage() {
        this.lastPage = true;
    }

    public Object getItemAt(int position) {
        return this.items.get(position);
    }

    void setDataStatus(DataStatus status) {
        this.nextPageUrl = this.lastPage ? null : this.url;
        finishLoad(status == DataStatus.DATA_STATUS_NORMAL, null);
    }

    /**
     * Shows the text, or hides the view when there is none.
     */
    protected static void bindText(View row, int id, String text) {
        TextView view = (TextView) row.findViewById(id);
        view.setText(text);
        ResUtils.setGone(view, StringUtils.isEmpty(text));
    }

    /**
     * Shows the picture at url once downloaded, or hides the view when there is no url.
     */
    protected static void bindImage(final ImageView view, final String url) {
        view.setImageDrawable(null);
        ResUtils.setGone(view, url == null);
        if (url != null) {
            new ImageLoadTask(view, url).start();
        }
    }
}
