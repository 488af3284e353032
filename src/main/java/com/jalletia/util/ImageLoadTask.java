package com.jalletia.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Downloads a picture with HtmlImageGetter's task and shows it if the view still wants that url;
 * on failure the view keeps what it shows.
 */
public class ImageLoadTask extends HtmlImageGetter.ImageDownloadTask {
    final ImageView view;
    final String url;

    public ImageLoadTask(ImageView view, String url) {
        new HtmlImageGetter(view.getContext(), null).super(null);
        this.view = view;
        this.url = url;
        view.setTag(url);
    }

    /**
     * Downloads beside page loads, not behind them on AsyncTask's serial queue.
     */
    public void start() {
        executeOnExecutor(THREAD_POOL_EXECUTOR, this.url);
    }

    @Override
    protected void applyDrawable(Drawable drawable) {
        if (drawable != null && this.url.equals(this.view.getTag())) {
            this.view.setImageDrawable(drawable);
        }
    }
}
