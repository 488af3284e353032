/*
 * Handles taps from the emoji board by editing the board's editText: the "delete" entry sends a
 * delete key event to keyTarget, and any other entry is inserted unless that would exceed
 * maxLength.
 */
package com.jalletia.util;

import android.view.KeyEvent;

import com.umeng.comm.ui.emoji.EmojiBorad;

class EmojiInputListener implements EmojiBorad.b {

    final UMEmojiBorad board;

    EmojiInputListener(UMEmojiBorad board) {
        this.board = board;
    }

    @Override
    public void a(com.umeng.comm.ui.emoji.b emoji) {
        if ("delete".equals(emoji.c())) {
            this.board.keyTarget.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return;
        }
        int expect = emoji.a ? 2 : 1;
        // A maxLength of 0 or less means no limit; with maxLength 140, a current length of 139 and
        // a set to true (2), the total is 141, so a toast shows and nothing is inserted.
        if (this.board.maxLength > 0 && expect + this.board.editText.getText().length() > this.board.maxLength) {
            ToastUtil.show(this.board.getContext(), String.format("评论字数不能超过%d字咯~", new Object[] { Integer.valueOf(this.board.maxLength) }));
            return;
        }
        int start = this.board.editText.getSelectionStart();
        int end = this.board.editText.getSelectionEnd();
        if (start < 0) {
            this.board.editText.append(emoji.c());
        } else {
            // min and max cover a selection made backwards; when start equals end this simply
            // inserts at the cursor.
            this.board.editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji.c(), 0, emoji.c().length());
        }
    }
}
