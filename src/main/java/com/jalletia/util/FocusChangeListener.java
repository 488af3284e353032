/*
 * On any focus change it checks the editor's own focus rather than the hasFocus argument: a
 * focused editor gets boardView hidden and the editor shown, and otherwise the editor is hidden.
 */
package com.jalletia.util;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final UMEmojiTextInputer inputer;

    FocusChangeListener(UMEmojiTextInputer inputer) {
        this.inputer = inputer;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!this.inputer.editor.hasFocus()) {
            this.inputer.editor.hide();
        } else {
            // The board is hidden before the editor is shown.
            ResUtils.setGone(this.inputer.boardView, true);
            this.inputer.editor.show();
        }
    }
}
