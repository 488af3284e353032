package com.jalletia.community;

import android.os.Bundle;
import android.view.View;

import com.jalletia.chat.CommentData;
import com.jalletia.umeng.ReplyItemView;

/**
 * Opens the chat board named by the page's arguments.
 */
class ChatClickListener implements View.OnClickListener {

	final MyCommunityActivity activity;

	final Bundle args;

	ChatClickListener(MyCommunityActivity activity, Bundle args) {
		this.activity = activity;
		this.args = args;
	}

	@Override
	public void onClick(View v) {
		new ReplyItemView(activity, new CommentData.Target(args.getString(MyCommunityActivity.EXTRA_CHAT_BTN_NAME),
				args.getString(MyCommunityActivity.EXTRA_CHAT_PARAM))).open();
	}
}
