package com.jalletia.community;

import android.os.Bundle;
import android.view.View;

import com.jalletia.chat.ChatActivity;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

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
		Bundle bundle = ChatActivity.createBundle(args.getString(MyCommunityActivity.EXTRA_CHAT_BTN_NAME));
		bundle.putString(ResUtils.getString(R.string.id), args.getString(MyCommunityActivity.EXTRA_CHAT_PARAM));
		ResUtils.startActivity(activity, ChatActivity.class, bundle);
	}
}
