package com.jalletia.video_topic;

import android.content.Context;

import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;

import java.util.ArrayList;

/**
 * A bar of modes above the videos found for the chosen mode's keyword (its type).
 */
public class VideoModeView extends TypeChoiceContainer
{
	final SKVideoTopicListActivity.TopicListView list;

	public VideoModeView(Context context)
	{
		super(context);
		list = new SKVideoTopicListActivity.TopicListView(context);
		setContent(list);
	}

	/**
	 * The first mode is chosen at once.
	 */
	public void setModes(ArrayList<TypeChoiceView.ChoiceItem> modes)
	{
		setChoices(0, modes, modes.size(), new ModeChoiceListener(this));
	}
}
