/*
 * Fills an IconTextListView tab with a fixed set of album entries on its first selection. Each
 * entry pairs a title with the shared login drawable and a Youku album-list URL.
 */
package com.jalletia.qqdzz;

import android.view.View;

import com.jalletia.util.IconTextListView;
import com.jalletia.util.MyTabHost;

class YoukuAlbumTabListener implements MyTabHost.TabSelectListener
{
	final VideoTypeActivity activity;
	
	YoukuAlbumTabListener(VideoTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTabSelected(View tab, int position, boolean first)
	{
		// The list is built only when first is true. The cast requires the tab to be an
		// IconTextListView, and any other view throws ClassCastException.
		if(first)
		{
			IconTextListView.Builder builder = new IconTextListView.Builder();
			builder.add("零之启",R.drawable.login,"http://list.youku.com/albumlist/show?id=26466527&ascending=0.html");
			builder.add("帕西之疯狂团队",R.drawable.login,"http://list.youku.com/albumlist/show?id=27016671&ascending=0.html");
			builder.add("帕西之日常生存",R.drawable.login,"http://list.youku.com/albumlist/show?id=27016694&ascending=0.html");
			builder.add("阿龙",R.drawable.login,"http://list.youku.com/albumlist/show?id=26921976&ascending=0.html");
			builder.add("小荷",R.drawable.login,"http://list.youku.com/albumlist/show?id=26451695&ascending=0.html");
			((IconTextListView)tab).setItems(builder.items);
		}
	}
}
