/*
 * Closes the page dialog when tapped; nothing else is notified.
 */
package com.jalletia.dialog;

import android.view.View;

class PageCloseListener implements View.OnClickListener {
    final PageDialog dialog;

    PageCloseListener(PageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
