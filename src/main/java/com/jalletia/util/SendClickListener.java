/*
 * On the send click, hides the editor when there is no sendValidator or when it accepts the
 * editor's current text; a rejected text leaves the editor open.
 */
package com.jalletia.util;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final UMEmojiTextInputer inputer;

    SendClickListener(UMEmojiTextInputer inputer) {
        this.inputer = inputer;
    }

    @Override
    public void onClick(View v) {
        if (this.inputer.sendValidator == null || this.inputer.sendValidator.validate(this.inputer.editor.getText().toString())) {
            this.inputer.editor.hide();
        }
    }
}
