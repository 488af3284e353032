/*
 * Writes the activity's topic into saved_topic with its title, url, activity class name and
 * current time, then confirms with a toast.
 */
package com.jalletia.topic;

import android.view.View;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.ToastUtil;

/**
 * Saves the page's topic for the 收藏 list, once per url.
 */
class SaveTopicClickListener implements View.OnClickListener
{
	final TopicContentActivity activity;

	SaveTopicClickListener(TopicContentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Deleting by url first keeps one row per url, so saving again refreshes the title and
		// time instead of adding a duplicate.
		MyDBManager.execute("delete from saved_topic where url = ?", activity.url);
		// The stored class name lets the saved list reopen the page with the same activity
		// subclass.
		MyDBManager.execute("insert into saved_topic (title, url, activity_class, saved_time) values (?, ?, ?, ?)",
				activity.getPageTitle(), activity.url, activity.getClass().getName(), System.currentTimeMillis());
		ToastUtil.show(activity, ResUtils.getString(R.string.topic_saved));
	}
}
