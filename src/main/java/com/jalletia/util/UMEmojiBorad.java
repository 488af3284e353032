package com.jalletia.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;

import com.umeng.comm.ui.emoji.EmojiBorad;

/**
 * The emoji board typing into an editor: emoji go in at the cursor, up to maxLength characters,
 * and the delete key reaches the editor as a key press.
 */
public class UMEmojiBorad extends EmojiBorad {
    /**
     * Key presses go straight to the editor.
     */
    static class KeyTarget extends BaseInputConnection {
        final EditText editText;

        KeyTarget(EditText editText) {
            super(editText, true);
            this.editText = editText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return this.editText.dispatchKeyEvent(event);
        }
    }

    EditText editText;
    KeyTarget keyTarget;
    int maxLength;

    public UMEmojiBorad(Context context, EditText editText) {
        super(context);
        this.editText = editText;
        this.keyTarget = new KeyTarget(editText);
        setOnEmojiItemClickListener(new EmojiInputListener(this));
    }
}
