package com.jalletia.chat;

import android.view.View;

/**
 * 发送 posts the input as a comment on the page's title; a sent comment clears the input.
 */
class ChatInputListener implements View.OnClickListener, CommentList.OnSendListener {
    final ChatActivity owner;

    ChatInputListener(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.commentList.send(this.owner.getPageTitle(), this.owner.input.getText().toString());
    }

    @Override
    public void onSendResult(boolean success) {
        if (success) {
            this.owner.input.setText("");
        }
    }
}
