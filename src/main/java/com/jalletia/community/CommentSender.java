package com.jalletia.community;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;

/**
 * Posts comments on a feed.
 */
class CommentSender {

	final CommunitySDK sdk;

	final FeedItem feed;

	final CommentSendCallback callback;

	CommentSender(CommunitySDK sdk, Context context, FeedItem feed, CommentSendCallback callback) {
		this.sdk = sdk;
		this.feed = feed;
		this.callback = callback;
	}

	/**
	 * A reply names the user replied to and carries the words replied to (see ReplyText). No
	 * picture is sent: comments here are text only, so imageUrl goes unused.
	 */
	void send(String text, String imageUrl, CommUser replyUser, String replyToText) {
		Comment comment = new Comment();
		comment.feedId = feed.id;
		comment.text = text;
		comment.replyUser = replyUser;
		comment.customField = replyToText;
		sdk.postComment(comment, callback);
	}
}
