/*
 * Opens SeekPartnerListActivity with arguments built from two values in the bundle given at
 * construction: the button name string and the serialized page params.
 */
package com.jalletia.community;

import android.os.Bundle;
import android.view.View;

import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.util.ResUtils;

/**
 * Opens the seek-partner list named by the page's arguments.
 */
class SeekPartnerClickListener implements View.OnClickListener {

	final MyCommunityActivity activity;

	final Bundle args;

	SeekPartnerClickListener(MyCommunityActivity activity, Bundle args) {
		this.activity = activity;
		this.args = args;
	}

	@Override
	public void onClick(View v) {
		// The param extra must hold a SeekPartnerPageParams or null for the cast to pass.
		ResUtils.startActivity(activity, SeekPartnerListActivity.class, SeekPartnerListActivity.buildArgs(
				args.getString(MyCommunityActivity.EXTRA_SEEKPARTNER_BTN_NAME),
				(SeekPartnerListActivity.SeekPartnerPageParams) args.getSerializable(MyCommunityActivity.EXTRA_SEEKPARTNER_PARAM)));
	}
}
