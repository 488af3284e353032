/*
 * Closes a MyDialog and passes its input text to the listener's onConfirm; a dialog with no input
 * view passes null.
 */
package com.jalletia.dialog;

import android.view.View;

class YesClickListener implements View.OnClickListener {
    final MyDialog dialog;

    YesClickListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirm(this.dialog.inputView != null ? this.dialog.inputView.getInputText() : null);
        }
    }
}
