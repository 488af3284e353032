package com.jalletia.community;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.nets.responses.Response;

/**
 * A sent comment reloads the list at its top; a failure keeps the list.
 */
class CommentSendCallback implements CommunitySDK.Callback<Response> {

	final MyCommunityFeedCommentList list;

	CommentSendCallback(MyCommunityFeedCommentList list) {
		this.list = list;
	}

	@Override
	public void onComplete(Response response) {
		if (CommunityUtils.handleFailure(list.getContext(), "发送失败", response)) {
			list.finishLoad(true, null);
			return;
		}
		list.feedItem.commentCount++;
		((MyCommunityFeedDetailActivity) list.getContext()).detailView.commentAction.setCount(list.feedItem.commentCount);
		list.scrollToTop = true;
		list.startLoad("");
	}
}
