/*
 * Forwards MyListView's refresh callback to the UrlListLoadder as refresh(true).
 */
package com.jalletia.util;

class UrlListRefreshListener implements MyListView.OnRefreshListener {
    final UrlListLoadder loader;

    UrlListRefreshListener(UrlListLoadder loader) {
        this.loader = loader;
    }

    @Override
    public void onRefresh() {
        this.loader.refresh(true);
    }
}
