package com.jalletia.community;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;
import com.jalletia.util.TopicActionBar;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.nets.responses.Response;

/**
 * A like or unlike that went through turns the feed's like and count, and the like action with them.
 */
class FeedActionCallback implements CommunitySDK.Callback<Response> {

	final FeedDetailView view;

	FeedActionCallback(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public void onComplete(Response response) {
		if (CommunityUtils.handleFailure(view.getContext(), response.errMsg, response)) {
			return;
		}
		FeedItem feed = view.likePoster.feed;
		feed.isLiked = !feed.isLiked;
		feed.likeCount += feed.isLiked ? 1 : -1;
		view.likeAction.setState(new TopicActionBar.LikeAction.State(feed.isLiked, feed.likeCount));
	}
}
