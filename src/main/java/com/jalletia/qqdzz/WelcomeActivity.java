/*
 * Sets the start screen's window background from a drawable resource and names MainActivity as the
 * screen to open next.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;

import com.jalletia.activity.ActivityHelper;
import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.util.ResUtils;

import java.util.ArrayList;

public class WelcomeActivity extends MyWelcomeActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(R.drawable.bg_black_tile);
		setNextActivity(MainActivity.class);
	}

	/**
	 * Adds no items, leaving the list passed in unchanged.
	 */
	@Override
	protected void initItems(ArrayList<ResUtils.WelcomeItem> items)
	{
	}

	@Override
	protected void configureAds(ActivityHelper.AdConfigBuilder builder)
	{
		// Passes one app id and two ad position ids to the ad setup.
		builder.setAdIds("YOUR_APP_ID", "YOUR_AD_POS_ID_1", "YOUR_AD_POS_ID_2");
	}
}
