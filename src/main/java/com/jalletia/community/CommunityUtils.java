package com.jalletia.community;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.jalletia.util.StringUtils;
import com.jalletia.util.ToastUtil;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.nets.responses.Response;

class CommunityUtils {

	/**
	 * topicName is a tag such as "#qqdzz#".
	 */
	static void searchTopic(Context context, CommunitySDK sdk, String topicName, TopicSearchCallback callback) {
		sdk.searchTopic(topicName, callback);
	}

	/**
	 * true, after a toast of errorMsg, when there is no answer or it is an error.
	 */
	static boolean handleFailure(Context context, String errorMsg, Response response) {
		if (response == null || response.errCode != 0) {
			ToastUtil.show(context, errorMsg);
			return true;
		}
		return false;
	}

	/**
	 * null when there is no further page.
	 */
	static String getNextPageUrl(Response response) {
		return StringUtils.isEmpty(response.nextPageUrl) ? null : response.nextPageUrl;
	}

	static boolean isDeleted(FeedItem feed) {
		return feed.status == 3;
	}

	/**
	 * The comment list a comment row belongs to.
	 */
	static MyCommunityFeedCommentList findCommentList(View row) {
		ViewParent parent = row.getParent();
		while (!(parent instanceof MyCommunityFeedCommentList)) {
			parent = parent.getParent();
		}
		return (MyCommunityFeedCommentList) parent;
	}

	/**
	 * A reply is stored as the replier's own words (the comment's text) and the words replied to
	 * (its customField), as CommentSender sends it.
	 */
	static class ReplyText {

		String content;

		String replyContent;

		static ReplyText parse(String text, String customField) {
			ReplyText reply = new ReplyText();
			reply.content = text;
			reply.replyContent = customField == null ? "" : customField;
			return reply;
		}
	}
}
