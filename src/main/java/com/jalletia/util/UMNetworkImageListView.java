/*
 * Lays out one ImageView per url, three to a row, each a quarter of the screen wide, and starts
 * each picture loading as it is added. Every tap goes to ImageItemClickListener with an ImageEntry
 * pairing this view and that url. A single PreviewDialog, made on the first non-empty list, titles
 * its page with the url's position in the list and loads the full picture.
 */
package com.jalletia.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalletia.dialog.PageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Network pictures three to a row; a tap previews the picture full screen.
 */
public class UMNetworkImageListView extends MyLinearLayout {
    static class ImageEntry {
        final UMNetworkImageListView listView;
        final String url;

        ImageEntry(UMNetworkImageListView listView, String url) {
            this.listView = listView;
            this.url = url;
        }
    }

    /**
     * One picture of the list, titled with its place in it.
     */
    class PreviewDialog extends PageDialog {
        PreviewDialog() {
            super(UMNetworkImageListView.this.getContext());
        }

        void setImage(List<String> urls, String current) {
            // For the second of five urls the title reads 2/5. A url not in the list gives 0/5,
            // since indexOf returns -1.
            setPageTitle((urls.indexOf(current) + 1) + "/" + urls.size());
            ImageView image = new ImageView(UMNetworkImageListView.this.getContext());
            new ImageLoadTask(image, current).start();
            setPageContent(image);
        }
    }

    List<String> imageList = new ArrayList<String>();
    PreviewDialog previewDialog;

    public UMNetworkImageListView(Context context) {
        super(context);
    }

    public void setImageUrls(List<String> urls) {
        removeAllViews();
        this.imageList = urls;
        // The dialog is kept across calls: an empty list leaves it unmade, and later lists reuse
        // the same one.
        if (this.previewDialog == null && !urls.isEmpty()) {
            this.previewDialog = new PreviewDialog();
        }
        // Three cells of a quarter width each leave a quarter of every row empty.
        int size = ResUtils.getScreenWidth() / 4;
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(2, 2, 2, 2);
            row.addView(image, size, size);
            new ImageLoadTask(image, urls.get(i)).start();
            image.setOnClickListener(new ImageItemClickListener(new ImageEntry(this, urls.get(i))));
        }
    }
}
