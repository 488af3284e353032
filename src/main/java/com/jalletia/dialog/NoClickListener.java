/*
 * Closes a MyDialog, then calls its listener's onCancel if the dialog has one.
 */
package com.jalletia.dialog;

import android.view.View;

class NoClickListener implements View.OnClickListener {
    final MyDialog dialog;

    NoClickListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
    }
}
