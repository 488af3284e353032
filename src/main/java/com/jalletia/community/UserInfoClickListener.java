package com.jalletia.community;

import com.jalletia.community.MyCommunityFeedCommentList.CommentListAdapter.CommentItemView;

/**
 * A tap on the poster starts a reply to them, as the reply button does.
 */
class UserInfoClickListener extends ReplyClickListener {

	UserInfoClickListener(CommentItemView itemView) {
		super(itemView);
	}
}
