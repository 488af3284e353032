/*
 * Deletes a comment row's comment through the community SDK once the user confirms in a choose
 * dialog. onClick captures the list and the comment, onConfirm sends the delete, and onComplete,
 * on success, takes the comment out of the adapter's data and lowers the feed's comment count
 * shown on the detail page.
 */
package com.jalletia.community;

import android.view.View;

import com.jalletia.community.MyCommunityFeedCommentList.CommentListAdapter.CommentItemView;
import com.jalletia.dialog.MyDialog;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.nets.responses.Response;

/**
 * Deletes the row's comment once confirmed.
 */
class DeleteClickListener implements View.OnClickListener, MyDialog.OnDialogListener, CommunitySDK.Callback<Response> {

	final CommentItemView itemView;

	MyCommunityFeedCommentList list;

	Comment comment;

	DeleteClickListener(CommentItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public void onClick(View v) {
		list = CommunityUtils.findCommentList(itemView);
		comment = itemView.comment;
		new MyDialog("删除这条评论？", MyDialog.DialogType.DIALOG_CHOOSE, this).show();
	}

	@Override
	public void onConfirm(String text) {
		list.sdk.deleteComment(list.feedItem.id, comment.id, this);
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(Response response) {
		// On failure nothing local changes, so the list and the count stay as they were.
		if (CommunityUtils.handleFailure(list.getContext(), "删除失败", response)) {
			return;
		}
		list.adapter.comments.remove(comment);
		list.adapter.setDataList(list.adapter.comments);
		list.feedItem.commentCount--;
		((MyCommunityFeedDetailActivity) list.getContext()).detailView.commentAction.setCount(list.feedItem.commentCount);
	}
}
