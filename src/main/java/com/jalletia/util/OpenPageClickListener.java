/*
 * Opens the url of an AppMainInfoView, read at click time, in whatever activity handles
 * ACTION_VIEW for it.
 */
package com.jalletia.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenPageClickListener implements View.OnClickListener {
    final AppMainInfoView view;

    OpenPageClickListener(AppMainInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.view.url)));
    }
}
