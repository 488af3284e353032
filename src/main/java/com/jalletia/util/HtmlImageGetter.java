/*
 * Supplies images to HTML text in a TextView without blocking. Each image source gets an empty
 * BoundsDrawable right away, and an ImageDownloadTask fetches the URL in the background. When the
 * download decodes, the image is scaled to fit the screen-width box and set as the placeholder's
 * background, and the TextView is asked to lay out again. A failed download leaves the placeholder
 * as it is.
 */
package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlImageGetter implements Html.ImageGetter {

    Context context;
    TextView textView;


    /**
     * 构造方法
     *
     * @param textView 用于显示HTML富文本的TextView
     */
    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * 重写的Html.ImageGetter方法，在解析HTML时被触发
     */
    @Override
    public Drawable getDrawable(String source) {

        // The placeholder already has the final box size, so the text reserves that space before
        // the image loads.
        BoundsDrawable drawable = new BoundsDrawable(this.context);
        new ImageDownloadTask(drawable).execute(new String[]{source});
        return drawable;
    }

    public Rect computeBounds(Context context) {
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // Uses the same rule as BoundsDrawable: the box is the display width wide and three
        // quarters of that as tall, with integer division.
        int height = (width * 3) / 4;
        Rect bounds = new Rect(0, 0, width, height);

        return bounds;
    }

    /**
     * 下载图片文件的线程
     */
    public class ImageDownloadTask extends AsyncTask<String, Integer, Drawable> {
        BoundsDrawable drawable;

        public ImageDownloadTask(BoundsDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            return downloadAll(params);
        }

        @Override
        protected void onPostExecute(Drawable result) {
            applyDrawable(result);
        }

        protected void applyDrawable(Drawable drawable) {
            // A null result, from a failed or undecodable download, keeps the placeholder
            // unchanged.
            if (drawable != null) {
                this.drawable.background = drawable;
                textView.requestLayout();
            }
        }

        protected Drawable downloadAll(String... source) {
            return download(source[0]);
        }

        public Drawable download(String source) {
            Drawable drawable = null;
            try (InputStream in = new URL(source).openStream()) {
                drawable = Drawable.createFromStream(in, "");
            } catch (Exception e) {
                // Any failure while opening or reading the URL yields null.
                return drawable;
            }
            // The stream could not be decoded as an image
            if (drawable == null) {
                return null;
            }
            Rect bounds = computeBounds(context);
            int destWidth = bounds.width();
            int destHeight = bounds.height();

            double widthRatio = (double) drawable.getIntrinsicWidth() / (double) destWidth;
            double heightRatio = (double) drawable.getIntrinsicHeight() / (double) destHeight;
            double maxRatio = widthRatio > heightRatio ? widthRatio : heightRatio;
            // Dividing by the larger ratio makes both sides fit, and the clamp at 1 stops
            // enlargement; with a 1080x810 box, a 2160x810 image (ratios 2.0 and 1.0) becomes
            // 1080x405, while a 540x300 image (ratios 0.5 and about 0.37) stays 540x300.
            maxRatio = maxRatio < 1 ? 1 : maxRatio;
            int drawableWidth = (int) (drawable.getIntrinsicWidth() / maxRatio);
            int drawableHeight = (int) (drawable.getIntrinsicHeight() / maxRatio);

            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            return drawable;
        }
    }
}
