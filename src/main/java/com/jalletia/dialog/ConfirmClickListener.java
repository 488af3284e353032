/*
 * Closes the dialog, then calls its action listener's onConfirm if one is set; the listener is
 * read at click time.
 */
package com.jalletia.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final MyNewDialog dialog;

    ConfirmClickListener(MyNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.dialog.actionListener != null) {
            this.dialog.actionListener.onConfirm();
        }
    }
}
