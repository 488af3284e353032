package com.jalletia.video_topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.jalletia.topic.TopicUtils;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.UrlGriwLoadder;

/**
 * A paged grid of topics: picture, title and info line.
 */
public abstract class VideoListView extends UrlGriwLoadder
{
	public static class ItemHolder
	{
		final View view;

		ItemHolder(View view)
		{
			this.view = view;
		}

		/**
		 * Hides the info line.
		 */
		public void simplify()
		{
			ResUtils.setGone(view.findViewById(R.id.info), true);
		}
	}

	public VideoListView(Context context)
	{
		super(context);
	}

	public void openItem(int position, TopicUtils.Item item)
	{
	}

	/**
	 * Called for each cell once it shows its item.
	 */
	public void refresh(ItemHolder holder)
	{
	}

	@Override
	public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
	{
		openItem(position, (TopicUtils.Item) getItemAt(position));
	}

	@Override
	public View createItemView(int position, View convertView, LayoutInflater inflater)
	{
		View cell = convertView != null ? convertView : inflater.inflate(R.layout.video_grid_item, null);
		TopicUtils.Item item = (TopicUtils.Item) getItemAt(position);
		bindText(cell, R.id.title, item.title);
		bindText(cell, R.id.info, item.info);
		bindImage((ImageView) cell.findViewById(R.id.thumb), item.imageUrl);
		refresh(new ItemHolder(cell));
		return cell;
	}
}
