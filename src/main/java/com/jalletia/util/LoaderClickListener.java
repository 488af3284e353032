/*
 * A tap on the view whose id is loader_more asks the loader for more. A tap on any other view
 * makes it reload.
 */
package com.jalletia.util;

import android.view.View;

class LoaderClickListener implements View.OnClickListener {
    final NetworkLoaderView loader;

    LoaderClickListener(NetworkLoaderView loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.loader_more) {
            this.loader.loadMore();
        } else {
            this.loader.reload();
        }
    }
}
