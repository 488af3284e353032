package com.jalletia.community;

/**
 * A further page of comments, added to the list.
 */
class CommentNextPageCallback extends CommentFetchCallback {

	CommentNextPageCallback(MyCommunityFeedCommentList list) {
		super(list, false);
	}
}
