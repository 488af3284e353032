package com.jalletia.community;

import com.jalletia.community.MyCommunityFeedDetailActivity.FeedDetailView;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.nets.responses.Response;

class ShareCallback implements CommunitySDK.Callback<Response> {

	final FeedDetailView view;

	ShareCallback(FeedDetailView view) {
		this.view = view;
	}

	@Override
	public void onComplete(Response response) {
		if (!CommunityUtils.handleFailure(view.getContext(), response.errMsg, response)) {
			view.shareHelper.feed.forwardCount++;
		}
	}
}
