/*
 * Builds three child views once in the constructor, padded by the dp10 dimension: poster info,
 * emoji text and the image list. bindFeed fills them from a feed, so one header can be bound again
 * to other feeds.
 */
package com.jalletia.community;

import android.content.Context;
import android.util.TypedValue;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.UMNetworkImageListView;
import com.jalletia.util.UMUserInfoOfChat;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.ui.emoji.EmojiTextView;

/**
 * A feed: its poster, time, text and pictures.
 */
class FeedDetailHeader extends MyLinearLayout {

	UMUserInfoOfChat userInfo;

	EmojiTextView textView;

	UMNetworkImageListView imageList;

	FeedDetailHeader(Context context) {
		super(context);
		int dp10 = ResUtils.getDimen(R.dimen.dp10);
		setPadding(dp10, dp10, dp10, dp10);
		userInfo = new UMUserInfoOfChat(context);
		addView(userInfo);
		textView = new EmojiTextView(context);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textView.setPadding(0, dp10, 0, dp10);
		addView(textView);
		imageList = new UMNetworkImageListView(context);
		addView(imageList);
	}

	void bindFeed(FeedItem feed) {
		// publishTime is parsed and formatted again before display rather than shown as received.
		userInfo.setInfo(feed.creator.iconUrl, feed.creator.name, ResUtils.formatTime(ResUtils.parseTime(feed.publishTime)));
		textView.setText(feed.text);
		imageList.setImageUrls(feed.imageUrls);
	}

	void release() {
		// Drops the image views the list holds.
		imageList.removeAllViews();
	}
}
