/*
 * Negative button for a dialog built on BaseViewDialog: it dismisses the dialog, then calls the
 * action listener's onCancel when a listener was given.
 */
package com.jalletia.dialog;

import android.view.View;

class NoClickAdapter implements View.OnClickListener {
    final MyNewDialog.DialogActionListener listener;
    final BaseViewDialog dialog;

    NoClickAdapter(MyNewDialog.DialogActionListener listener, BaseViewDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }
}
