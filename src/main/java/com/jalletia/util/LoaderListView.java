/*
 * A list built with a UrlPageLoadder's context around the given AbsListView. It hands the building
 * of each row and each item click to that loader.
 */
package com.jalletia.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

/**
 * The list of a paged loader: rows and taps go to the loader.
 */
class LoaderListView extends MyListView {
    final UrlPageLoadder loader;

    LoaderListView(UrlPageLoadder loader, AbsListView view) {
        super(loader.getContext(), view);
        this.loader = loader;
    }

    @Override
    public View createItemView(int position, View convertView, LayoutInflater inflater) {
        return this.loader.createItemView(position, convertView, inflater);
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.loader.onItemClicked(parent, view, position, id);
    }
}
