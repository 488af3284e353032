package com.jalletia.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyEditText;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * Search results for the keyword, id and game name it was started with, below a search bar.
 */
public abstract class TopicSearchActivity extends MyPageActivity
{
	public static abstract class SearchAdapter extends TopicUtils
	{
		String gameName;
		String searchId;

		public SearchAdapter(Context context)
		{
			super(context);
		}

		public String getGameName()
		{
			return gameName;
		}

		/**
		 * The id the search bar was given, the site path the results belong to.
		 */
		public String getSearchId()
		{
			return searchId;
		}

		public abstract String getSearchUrl(String keyword);
	}

	public abstract SearchAdapter createAdapter();

	/**
	 * An input bar. A search starts cls with the keyword, id and game name; an empty keyword
	 * shows a toast instead.
	 */
	public static View createSearchBar(Context context, String hint, String id, String gameName,
			Class<? extends TopicSearchActivity> cls)
	{
		MyEditText.SearchLayout bar = new MyEditText.SearchLayout(context);
		bar.setup(hint, null, new SearchStartListener(context, hint, id, gameName, cls));
		return bar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String keyword = intent.getStringExtra(ResUtils.getString(R.string.url));
		SearchAdapter adapter = createAdapter();
		adapter.gameName = intent.getStringExtra(ResUtils.getString(R.string.type));
		adapter.searchId = intent.getStringExtra(ResUtils.getString(R.string.id));
		MyEditText.SearchLayout bar = (MyEditText.SearchLayout) createSearchBar(this, getPageTitle(), adapter.searchId,
				adapter.gameName, getClass());
		bar.getEditText().setInputText(keyword);
		bar.addView(adapter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(bar);
		adapter.load(adapter.getSearchUrl(keyword));
	}
}
