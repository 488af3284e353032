/*
 * Confirm button of a text-input dialog: it passes the typed text to the listener, whose answer
 * decides whether the dialog closes; with no listener the dialog always closes.
 */
package com.jalletia.dialog;

import android.view.View;
import android.widget.EditText;

class InputYesClickListener implements View.OnClickListener {
    final EditText input;
    final MyNewDialog.TextInputListener listener;
    final BaseViewDialog dialog;

    InputYesClickListener(EditText input, MyNewDialog.TextInputListener listener, BaseViewDialog dialog) {
        this.input = input;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Text the listener refuses keeps the dialog open.
        if (this.listener == null || this.listener.onInput(this.input.getText().toString())) {
            this.dialog.dismiss();
        }
    }
}
