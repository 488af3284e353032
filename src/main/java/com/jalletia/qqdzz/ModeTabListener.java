/*
 * Fills a VideoModeView tab with two game-mode choices the first time that tab is selected, and
 * leaves it as it is on later selections.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.video_topic.VideoModeView;

import java.util.ArrayList;

class ModeTabListener implements MyTabHost.TabSelectListener
{
	final VideoTypeActivity activity;
	ModeTabListener(VideoTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View tab, int position, boolean first)
	{
		// Only the first selection builds the list, so it is never rebuilt or duplicated. The cast
		// requires the tab to be a VideoModeView, and any other view throws ClassCastException.
		if(first)
		{
			ArrayList<TypeChoiceView.ChoiceItem> types = new ArrayList<TypeChoiceView.ChoiceItem>();
			types.add(new TypeChoiceView.ChoiceItem("团队模式","球球大作战 团队模式"));
			types.add(new TypeChoiceView.ChoiceItem("生存模式","球球大作战 生存模式"));
			((VideoModeView)tab).setModes(types);
		}
	}
}
