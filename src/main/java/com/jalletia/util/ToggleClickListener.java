package com.jalletia.util;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final UMEmojiTextInputer inputer;

    ToggleClickListener(UMEmojiTextInputer inputer) {
        this.inputer = inputer;
    }

    @Override
    public void onClick(View v) {
        // The editor is hidden whenever the board is shown, and shown whenever the board is
        // hidden.
        if (this.inputer.boardView.getVisibility() == View.GONE) {
            ResUtils.setGone(this.inputer.boardView, false);
            this.inputer.editor.hide();
            return;
        }
        ResUtils.setGone(this.inputer.boardView, true);
        this.inputer.editor.show();
    }
}
