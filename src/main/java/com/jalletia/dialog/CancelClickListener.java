/*
 * Closes the dialog first, then tells its action listener of the cancel if one is set.
 */
package com.jalletia.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MyNewDialog dialog;

    CancelClickListener(MyNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.dialog.actionListener != null) {
            this.dialog.actionListener.onCancel();
        }
    }
}
