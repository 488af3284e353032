/*
 * Supplies UrlPageLoadder with a plain ListView and sets UrlListRefreshListener on the loader's
 * list.
 */
package com.jalletia.util;

import android.content.Context;
import android.widget.ListView;

public abstract class UrlListLoadder extends UrlPageLoadder {
    public UrlListLoadder(Context context) {
        super(context, new ListView(context));
        this.listView.setListener(new UrlListRefreshListener(this));
    }
}
