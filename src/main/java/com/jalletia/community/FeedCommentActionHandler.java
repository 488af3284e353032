/*
 * Links the comment list's actions to the detail view's input: a comment tap or a reply button
 * sets the reply target and opens the input, and closing the input clears the target.
 */
package com.jalletia.community;

import android.view.MotionEvent;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;
import com.umeng.comm.core.beans.Comment;

/**
 * A tap on a comment replies to it; a touch on the list while typing closes the input.
 */
class FeedCommentActionHandler implements MyCommunityFeedCommentList.CommentActionListener {

	final FeedDetailView view;

	FeedCommentActionHandler(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public void onCommentClick(int position, Comment comment) {
		onReplyClick(comment);
	}

	@Override
	public void onReplyClick(Comment comment) {
		view.replyTarget = comment;
		view.setInputVisible(true);
	}

	@Override
	public void onInputVisibilityChange(boolean isInputVisible) {
		if (!isInputVisible) {
			view.replyTarget = null;
		}
		view.setInputVisible(isInputVisible);
	}

	@Override
	public boolean onInterceptTouch(MotionEvent ev) {
		// Only a touch-down while the input is open closes it; other touches change nothing.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && view.isInputVisible()) {
			onInputVisibilityChange(false);
		}
		return false;
	}
}
