package com.jalletia.chat;

import com.jalletia.util.UMEmojiTextInputer;

/**
 * 发送 posts the input as a comment on the page's title; a sent comment clears the input.
 */
class ChatInputListener implements UMEmojiTextInputer.SendValidator, CommentList.OnSendListener {
    final ChatActivity owner;

    ChatInputListener(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean validate(String text) {
        this.owner.commentList.send(this.owner.getPageTitle(), text);
        return true;
    }

    @Override
    public void onSendResult(boolean success) {
        if (success) {
            this.owner.input.getInputView().setText("");
        }
    }
}
