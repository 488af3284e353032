/*
 * Lists the saved_topic rows newest first, read from the local database and not from the network.
 * loadPage runs a single query whose rows arrive through onRow. It then marks the page as the last
 * one, so no further pages are requested.
 */
package com.jalletia.topic;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.ResUtils;

import java.util.ArrayList;

/**
 * The saved topics, newest first.
 */
public class SavedTopicListActivity
{
	public static class SavedListView extends TopicUtils implements MyDBManager.RowCallback
	{
		static class SavedItem extends Item
		{
			String activityClass;
		}

		ArrayList<Item> rows;

		public SavedListView(Context context)
		{
			super(context);
			setListStyle(true);
			// Rows come from the database, so the network check is turned off.
			checkNetwork = false;
		}

		public void load()
		{
			load("saved_topic");
		}

		@Override
		public Object loadPage(String url, int page)
		{
			// A fresh list is made on each call, and onRow appends to it while the query runs.
			rows = new ArrayList<Item>();
			MyDBManager.query("select title, url, activity_class, saved_time from saved_topic order by saved_time desc", this);
			markLastPage();
			return rows;
		}

		@Override
		public void onRow(Cursor c)
		{
			SavedItem item = new SavedItem();
			item.title = MyDBManager.getString(c, "title");
			item.url = MyDBManager.getString(c, "url");
			item.activityClass = MyDBManager.getString(c, "activity_class");
			item.info = ResUtils.formatTime(c.getLong(c.getColumnIndex("saved_time")));
			rows.add(item);
		}

		@Override
		public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
		{
			SavedItem item = (SavedItem) getItemAt(position);
			try
			{
				// Class.forName and asSubclass rebuild the activity type from its stored name; if
				// the name does not resolve, it is logged and nothing opens.
				TopicContentActivity.launch(getContext(), item.title, item.url,
						Class.forName(item.activityClass).asSubclass(TopicContentActivity.class));
			}
			catch (ClassNotFoundException e)
			{
				ResUtils.logError(item.activityClass, e);
			}
		}
	}
}
