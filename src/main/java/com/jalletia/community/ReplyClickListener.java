/*
 * Finds the comment list holding the row and asks its action listener to reply to the row's
 * comment; with no listener the tap does nothing.
 */
package com.jalletia.community;

import android.view.View;

import com.jalletia.community.MyCommunityFeedCommentList.CommentListAdapter.CommentItemView;

/**
 * Starts a reply to the row's comment.
 */
class ReplyClickListener implements View.OnClickListener {

	final CommentItemView itemView;

	ReplyClickListener(CommentItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public void onClick(View v) {
		MyCommunityFeedCommentList list = CommunityUtils.findCommentList(itemView);
		if (list.listener != null) {
			list.listener.onReplyClick(itemView.comment);
		}
	}
}
