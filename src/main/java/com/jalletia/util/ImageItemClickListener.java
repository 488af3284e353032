/*
 * When one network image is clicked, passes the owning list view's whole imageList and this
 * entry's url to its preview dialog, then shows the dialog.
 */
package com.jalletia.util;

import android.view.View;

class ImageItemClickListener implements View.OnClickListener {
    final UMNetworkImageListView.ImageEntry holder;

    ImageItemClickListener(UMNetworkImageListView.ImageEntry holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.listView.previewDialog.setImage(this.holder.listView.imageList, this.holder.url);
        this.holder.listView.previewDialog.show();
    }
}
