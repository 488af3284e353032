package com.jalletia.community;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.nets.responses.CommentResponse;

/**
 * The first page of comments, which replaces the list.
 */
class CommentFetchCallback implements CommunitySDK.Callback<CommentResponse> {

	final MyCommunityFeedCommentList list;

	final boolean refresh;

	CommentFetchCallback(MyCommunityFeedCommentList list) {
		this(list, true);
	}

	CommentFetchCallback(MyCommunityFeedCommentList list, boolean refresh) {
		this.list = list;
		this.refresh = refresh;
	}

	@Override
	public void onComplete(CommentResponse response) {
		list.onCommentsFetched(refresh, response);
	}
}
