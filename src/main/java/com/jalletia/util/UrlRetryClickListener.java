/*
 * Calls reload on the UrlLoadder each time the attached view is clicked.
 */
package com.jalletia.util;

import android.view.View;

class UrlRetryClickListener implements View.OnClickListener {
    final UrlLoadder loader;

    UrlRetryClickListener(UrlLoadder loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        this.loader.reload();
    }
}
