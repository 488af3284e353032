/*
 * Forwards MyListView's refresh callback to the UrlGriwLoadder as refresh(true).
 */
package com.jalletia.util;

class GriwRefreshListener implements MyListView.OnRefreshListener {
    final UrlGriwLoadder loader;

    GriwRefreshListener(UrlGriwLoadder loader) {
        this.loader = loader;
    }

    @Override
    public void onRefresh() {
        loader.refresh(true);
    }
}
