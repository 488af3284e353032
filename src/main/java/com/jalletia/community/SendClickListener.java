/*
 * Checks the typed text and posts it through the comment list, as a reply to the target comment's
 * creator and text when one is set. Then it clears the input, the target and the input bar.
 */
package com.jalletia.community;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;
import com.jalletia.util.ToastUtil;
import com.jalletia.util.UMEmojiTextInputer;
import com.umeng.comm.core.beans.Comment;

/**
 * Sends the typed comment, as a reply when one is being made, and closes the input.
 */
class SendClickListener implements UMEmojiTextInputer.SendValidator {

	final FeedDetailView view;

	SendClickListener(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public boolean validate(String text) {
		// Text made only of spaces counts as empty: a toast shows and false is returned.
		if (text.trim().length() == 0) {
			ToastUtil.show(view.getContext(), "评论内容不能为空");
			return false;
		}
		Comment target = view.replyTarget;
		view.commentList.replyToComment(text, null, target == null ? null : target.creator, target == null ? null : target.text);
		view.inputer.getInputView().setText("");
		view.replyTarget = null;
		view.setInputVisible(false);
		return true;
	}
}
