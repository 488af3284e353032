package com.jalletia.util;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final UMEmojiTextInputer inputer;

    ToggleClickListener(UMEmojiTextInputer inputer) {
        this.inputer = inputer;
    }

    @Override
    public void onClick(View v) {
        // The editor is hidden whenever the board is set not visible, and shown whenever it is set
        // visible.
        if (this.inputer.boardView.getVisibility() == View.GONE) {
            ResUtils.setVisible(this.inputer.boardView, false);
            this.inputer.editor.hide();
            return;
        }
        ResUtils.setVisible(this.inputer.boardView, true);
        this.inputer.editor.show();
    }
}
