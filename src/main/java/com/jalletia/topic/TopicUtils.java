package com.jalletia.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jalletia.util.R;
import com.jalletia.util.StringUtils;
import com.jalletia.util.UrlListLoadder;

import org.jsoup.nodes.Element;

/**
 * A paged list of topics read from a web site. Subclasses parse one page in loadPage.
 */
public abstract class TopicUtils extends UrlListLoadder
{
	public static class Item
	{
		public String title;
		public String url;
		public String info;
		public String summary;
		public String imageUrl;
	}

	boolean listStyle;
	boolean searchStyle;

	public TopicUtils(Context context)
	{
		super(context);
	}

	/**
	 * Rows show the title and the info line only.
	 */
	public void setListStyle(boolean listStyle)
	{
		this.listStyle = listStyle;
	}

	/**
	 * Rows show the title, the summary and the info line, without picture.
	 */
	public void setSearchStyle(boolean searchStyle)
	{
		this.searchStyle = searchStyle;
	}

	@Override
	public View createItemView(int position, View convertView, LayoutInflater inflater)
	{
		View row = convertView != null ? convertView : inflater.inflate(R.layout.topic_list_item, null);
		Item item = (Item) getItemAt(position);
		bindText(row, R.id.title, item.title);
		bindText(row, R.id.info, item.info);
		bindText(row, R.id.summary, listStyle ? null : item.summary);
		bindImage((ImageView) row.findViewById(R.id.thumb), listStyle || searchStyle ? null : item.imageUrl);
		return row;
	}

	/**
	 * The url's directory, without the trailing "/": "http://a.com/b/c.html?d" gives "http://a.com/b".
	 */
	public static String getBaseUrl(String url)
	{
		String path = StringUtils.substringBefore(url, "?");
		return path.substring(0, path.lastIndexOf('/'));
	}

	/**
	 * The absolute address of the element's first picture, or null.
	 */
	public static String findImageUrl(Element el)
	{
		Element img = el.select("img").first();
		return img == null ? null : img.attr("abs:src");
	}

	/**
	 * The absolute address of the element's first link, or null.
	 */
	public static String getUrl(Element el)
	{
		Element link = el.select("a").first();
		return link == null ? null : link.attr("abs:href");
	}
}
