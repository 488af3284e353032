package com.jalletia.community;

import android.os.Bundle;

/**
 * The community page as the root of a main tab: no back button.
 */
public class MyCommunityMainSubActivity extends MyCommunityActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideBackButton();
	}
}
