package com.jalletia.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Downloads a row's picture with HtmlImageGetter's task and shows it if the row still wants it.
 */
class ListImageTask extends HtmlImageGetter.ImageDownloadTask {
    final ImageView view;
    final String url;

    ListImageTask(ImageView view, String url) {
        new HtmlImageGetter(view.getContext(), null).super(null);
        this.view = view;
        this.url = url;
    }

    @Override
    protected void applyDrawable(Drawable drawable) {
        if (drawable != null && this.url.equals(this.view.getTag())) {
            this.view.setImageDrawable(drawable);
        }
    }
}
