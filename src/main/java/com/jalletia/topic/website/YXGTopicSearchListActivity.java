/*
 * Runs a topic search as a page of its own. launch checks the keyword and starts the activity with
 * the keyword and game name in its extras. onCreate reads them back, builds the adapter, starts
 * the search and sets up a search layout that shows the keyword. The adapter fetches result pages
 * for the keyword alone and keeps only hits whose h2 title contains the game name. It reads up to
 * five pages per loadPage call until more than four hits are kept, and a clicked hit opens
 * YXGTopicContentActivity.
 */
package com.jalletia.topic.website;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.MyEditText;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;
import com.jalletia.util.ToastUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 游戏狗攻略搜索列表的Activity
 * 
 */
public class YXGTopicSearchListActivity extends MyPageActivity
{
	/**
	 * Search adapter that keeps only results whose title contains the game name given at
	 * construction.
	 */
	public static class YXGTopicSearchAdapter extends TopicUtils
	{
		String currentUrl;
		String gameName;

		public YXGTopicSearchAdapter(Context context, String gameName)
		{
			super(context);
			setSearchStyle(true);
			this.gameName = gameName;
		}

		public void loadSearch(String keyword)
		{
			// The URL carries only the keyword; the game name is applied afterwards as a filter in
			// parseResult.
			load(buildSearchUrl(keyword));
		}

		@Override
		public void onItemClicked(AdapterView<?> parent, View view, int position, long id)
		{
			TopicUtils.Item contentItem = (TopicUtils.Item) getItemAt(position);
			YXGTopicContentActivity.launch(getContext(), contentItem.title,
					contentItem.url, YXGTopicContentActivity.class);
		}

		@Override
		public Object loadPage(String url, int page)
		{
			if (page == 0)
			{
				currentUrl = url;
			}

			ArrayList<Object> result = new ArrayList<Object>();
			int count = 0;
			// Pages are read until more than four items are kept or five pages are parsed; count
			// reaches 5 only after the fifth pass, and a missing next link ends the loop early.
			do
			{
				Document doc = new HtmlParser(currentUrl).parse();
				Elements contents = doc
						.select("div.s-gmaes > div.s-result");

				// 分析每一个结果内容
				int len = contents.size();
				for (int i = 0; i < len; i++)
				{
					TopicUtils.Item item = parseResult(contents
							.get(i));
					if (item != null)
					{
						result.add(item);
					}

				}

				// 解析分页链接
				Element nextPageA = doc.select("a:contains(下一页)").first();
				if (nextPageA == null || !nextPageA.hasAttr("href"))
				{
					markLastPage();
					break;
				}
				else
				{
					// The next-page href is appended to the fixed search host root, so a relative
					// href such as "news/?page=2" becomes a full URL.
					currentUrl = String.format("http://search.gamedog.cn/%s",
							nextPageA.attr("href"));
				}

			} while (result.size() <= 4 && ++count <= 4);

			return result;
		}

		TopicUtils.Item parseResult(Element result)
		{
			TopicUtils.Item item = new TopicUtils.Item();

			// An empty gameName matches every title, while a null gameName makes contains throw
			// NullPointerException.
			item.title = result.select("h2").first().text(); // 标题
			// A title without the game name turns the whole result into null, which loadPage skips.
			if (!item.title.contains(gameName))
			{
				item = null;
			}
			else
			{
				Element synopsisDiv = result
						.select("div.s-synopsis").first();
				item.summary = synopsisDiv.text(); // 内容
				// The link comes from the synopsis block, not from the h2; a synopsis without a
				// link makes first() return null and this line throw.
				item.url = synopsisDiv.select("a").first().attr("href"); // 链接地址

				Element dateSpan = result
						.select("span.s-date").first();
				if (dateSpan != null)
				{
					item.info = dateSpan.text(); // 时间
				}

			}
			return item;
		}

		public static String buildSearchUrl(String keyword)
		{
			return String
					.format("http://search.gamedog.cn/news/?keyword=%s&platform=",
							StringUtils.urlEncode(keyword));
		}
	}

	YXGTopicSearchAdapter searchAdapter;
	MyEditText.SearchLayout searchEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// These keys must match those written by launch: the game name travels under the type key
		// and the keyword under the url key.
		String gameName = getIntent().getStringExtra(ResUtils.getString(R.string.type));
		String keyword = getIntent().getStringExtra(ResUtils.getString(R.string.url));

		searchAdapter = new YXGTopicSearchAdapter(this, gameName);
		searchAdapter.loadSearch(keyword);
		{
			searchEditor = new MyEditText.SearchLayout(this);
			searchEditor.init();
			// Prefills the edit field with the keyword that is already being searched.
			searchEditor.getEditText().setInputText(keyword);
			setContentView(searchEditor);
		}
		searchEditor.setup("搜索攻略", searchAdapter,
				new YXGSearchActionListener(this));
	}

	public static void launch(Context context, String title, String keyword,
			String gameName)
	{
		// An empty keyword only shows a toast and starts nothing.
		if (StringUtils.isEmpty(keyword))
		{
			ToastUtil.show(context, "搜索内容不能为空哦");
		}
		else
		{
			Bundle bundle = createBundle(title);
			bundle.putString(ResUtils.getString(R.string.url), keyword);
			bundle.putString(ResUtils.getString(R.string.type), gameName);
			ResUtils.startActivity(context, YXGTopicSearchListActivity.class, bundle);
		}
	}

}
