package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyWebView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;
import com.jalletia.util.UrlLoadder;
import com.jalletia.video_topic.VideoTopicContentActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A topic page: title, subtitle and the article, parsed in the background from the url it was
 * launched with. The 收藏 title button saves the topic.
 */
public abstract class TopicContentActivity extends MyPageActivity implements UrlLoadder.Parser
{
	public interface IdResolver
	{
		String resolve(Element el);
	}

	static final String[] FILTER_WORDS = { "游迅网", "游戏狗", "游戏堡" };

	String url;
	TextView titleView;
	TextView subtitleView;
	MyWebView webView;

	public static void launch(Context context, String title, String url, Class<? extends TopicContentActivity> cls)
	{
		Bundle args = createBundle(title);
		args.putString(ResUtils.getString(R.string.url), url);
		ResUtils.startActivity(context, cls, args);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra(ResUtils.getString(R.string.url));
		View content = LayoutInflater.from(this).inflate(R.layout.topic_content, null);
		titleView = (TextView) content.findViewById(R.id.topic_title);
		subtitleView = (TextView) content.findViewById(R.id.topic_subtitle);
		webView = (MyWebView) content.findViewById(R.id.topic_web);
		UrlLoadder loader = new UrlLoadder(this, this);
		ResUtils.addFullView(loader.getLoaderContainer(), content);
		setContentView(loader);

		addTitleButton(R.drawable.topic_save, new SaveTopicClickListener(this));
		loader.startLoad(url);
	}

	public void setUrlHandler(MyWebView.UrlHandler handler)
	{
		webView.setUrlHandler(handler);
	}

	/**
	 * The address handed to parseContent for the launched url.
	 */
	public abstract String getPageUrl(String url);

	/**
	 * Runs on a background thread. type is the page index.
	 */
	public abstract PageContent.Data parseContent(String url, int type) throws Exception;

	@Override
	public Object parse(String url) throws Exception
	{
		return parseContent(getPageUrl(url), 0);
	}

	@Override
	public boolean hasData(Object result)
	{
		if (result == null)
			return false;
		PageContent.Data data = (PageContent.Data) result;
		titleView.setText(data.title);
		subtitleView.setText(data.subtitle);
		webView.showHtml(url, data.content);
		return true;
	}

	/**
	 * Removes the site names from the text.
	 */
	public String filterText(String text)
	{
		for (String word : FILTER_WORDS)
			text = text.replace(word, "");
		return text;
	}

	/**
	 * The text before the first marker found in it.
	 */
	public String trimAt(String text, String[] markers)
	{
		for (String marker : markers)
			text = StringUtils.substringBefore(text, marker);
		return text;
	}

	/**
	 * Replaces, in place, each element matching cssQuery whose video id the resolver finds with
	 * that video's player, and returns root's (or a document's body's) inner HTML.
	 */
	public static String replaceVideoNodes(Context context, Element root, VideoTopicContentActivity.VideoNodeType type,
			String cssQuery, IdResolver resolver)
	{
		for (Element el : root.select(cssQuery))
		{
			String id = resolver.resolve(el);
			if (!StringUtils.isEmpty(id))
			{
				el.after(type.getPlayerHtml(id));
				el.remove();
			}
		}
		return root instanceof Document ? ((Document) root).body().html() : root.html();
	}
}
