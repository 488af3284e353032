package com.jalletia.video_topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.UrlGriwLoadder;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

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

	String pageUrl;

	public VideoListView(Context context)
	{
		super(context);
	}

	/**
	 * Plays the video in the app.
	 */
	public void openItem(int position, TopicUtils.Item item)
	{
		YKVideoTopicListActivity.open(getContext(), VideoTopicContentActivity.class, item.title, item.url);
	}

	/**
	 * Reads a page of the plain list shape: each element matching itemQuery gives its picture and
	 * its first link's text and address; a "下一页" link with an href is the next page.
	 */
	protected ArrayList<TopicUtils.Item> readPage(String url, int page, String itemQuery)
	{
		if (page == 0)
			pageUrl = url;
		Document doc = new HtmlParser(pageUrl).parse();
		ArrayList<TopicUtils.Item> items = new ArrayList<TopicUtils.Item>();
		for (Element el : doc.select(itemQuery))
		{
			TopicUtils.Item item = new TopicUtils.Item();
			Element link = el.select("a").first();
			item.imageUrl = TopicUtils.findImageUrl(el);
			item.title = link.text();
			item.url = link.attr("abs:href");
			items.add(item);
		}
		Element next = doc.select("a:contains(下一页)").first();
		if (next == null || !next.hasAttr("href"))
			markLastPage();
		else
			pageUrl = next.attr("abs:href");
		return items;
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
