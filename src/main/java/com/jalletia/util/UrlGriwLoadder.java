/*
 * Supplies UrlPageLoadder with a GridView set to two columns and sets GriwRefreshListener on the
 * loader's list.
 */
package com.jalletia.util;

import android.content.Context;
import android.widget.GridView;

/**
 * A paged grid of two columns.
 */
public abstract class UrlGriwLoadder extends UrlPageLoadder {
    public UrlGriwLoadder(Context context) {
        super(context, new GridView(context));
        ((GridView) this.listView.listView).setNumColumns(2);
        this.listView.setListener(new GriwRefreshListener(this));
    }
}
