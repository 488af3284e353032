/*
 * When a mode is chosen, starts a search in the mode view's list, using the chosen item's type as
 * the keyword.
 */
package com.jalletia.video_topic;

import com.jalletia.util.TypeChoiceView;

class ModeChoiceListener implements TypeChoiceView.OnChoiceListener
{
	final VideoModeView owner;

	ModeChoiceListener(VideoModeView owner)
	{
		this.owner = owner;
	}

	@Override
	public void onChoiceSelected(int position, TypeChoiceView.ChoiceTarget target, TypeChoiceView.ChoiceItem item)
	{
		owner.list.search(item.type);
	}
}
