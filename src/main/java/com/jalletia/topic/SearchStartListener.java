/*
 * Turns a search-bar submission into a start of a TopicSearchActivity subclass, passing the
 * keyword, the id and the game name as extras. An empty keyword only shows a toast, and nothing
 * starts.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyEditText;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;
import com.jalletia.util.ToastUtil;

/**
 * Starts the search page for the keyword, titled with the bar's hint.
 */
class SearchStartListener implements MyEditText.OnSearchListener
{
	final Context context;
	final String hint;
	final String id;
	final String gameName;
	final Class<? extends TopicSearchActivity> cls;

	SearchStartListener(Context context, String hint, String id, String gameName, Class<? extends TopicSearchActivity> cls)
	{
		this.context = context;
		this.hint = hint;
		this.id = id;
		this.gameName = gameName;
		this.cls = cls;
	}

	@Override
	public void onSearch(String text)
	{
		if (StringUtils.isEmpty(text))
		{
			ToastUtil.show(context, ResUtils.getString(R.string.search_empty));
			return;
		}
		// The hint becomes the page title. The keyword goes under the url key, which
		// TopicSearchActivity reads back as its keyword. The game name goes under the type key.
		Bundle args = MyPageActivity.createBundle(hint);
		args.putString(ResUtils.getString(R.string.url), text);
		args.putString(ResUtils.getString(R.string.id), id);
		args.putString(ResUtils.getString(R.string.type), gameName);
		ResUtils.startActivity(context, cls, args);
	}
}
