/*
 * Starts the activity class of the SudokuView's entry with that entry's args, reading the entry
 * when the tap happens.
 */
package com.jalletia.util;

import android.view.View;

class EntryClickListener implements View.OnClickListener {
    final SudokuView view;

    EntryClickListener(SudokuView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ResUtils.startActivity(this.view.getContext(), this.view.entry.cls, this.view.entry.args);
    }
}
