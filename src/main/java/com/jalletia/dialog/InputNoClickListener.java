/*
 * Cancel button of a text-input dialog: it dismisses the dialog and then, when a listener was
 * given, calls its onCancel without reading the input.
 */
package com.jalletia.dialog;

import android.view.View;

class InputNoClickListener implements View.OnClickListener {
    final MyNewDialog.TextInputListener listener;
    final BaseViewDialog dialog;

    InputNoClickListener(MyNewDialog.TextInputListener listener, BaseViewDialog dialog) {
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
