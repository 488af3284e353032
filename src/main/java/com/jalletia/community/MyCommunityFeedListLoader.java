/*
 * Lists one topic's feeds page by page through the community SDK, with a feed row per item.
 * loadFeeds records the topic id and starts a load. onLoad fetches the topic for page 0 and later
 * pages from the next-page URL. onComplete merges each answer into the feeds list, which the list
 * view mirrors. Subclasses decide what a row tap does.
 */
package com.jalletia.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.util.MyListView;
import com.jalletia.util.NetworkLoaderView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.nets.responses.FeedsResponse;

import java.util.ArrayList;

/**
 * The feeds of one topic, paged, under scrolling headers. A tap on a feed goes to openFeed.
 */
public abstract class MyCommunityFeedListLoader extends NetworkLoaderView implements CommunitySDK.Callback<FeedsResponse> {

	/**
	 * FETCH: the keyword is the id of the topic whose feeds are listed.
	 */
	public enum FeedFindType {
		FETCH
	}

	CommunitySDK sdk;

	FeedListView listView;

	/**
	 * Shared by paging and updateFeed; each change is pushed to the list view again with
	 * setDataList.
	 */
	ArrayList<FeedItem> feeds = new ArrayList<FeedItem>();

	String topicId;

	/**
	 * True when the pending request is for page 0; onComplete then clears the old feeds before
	 * adding.
	 */
	boolean refresh;

	public MyCommunityFeedListLoader(Context context) {
		super(context);
		sdk = CommunityFactory.getCommSDK(context);
		listView = new FeedListView(context);
		ResUtils.addFullView(getLoaderContainer(), listView);
	}

	/**
	 * position is the feed's index in the list, headers not counted.
	 */
	abstract void openFeed(int position, FeedItem feed);

	/**
	 * Every type, null included, lists the feeds of the topic whose id is keyword.
	 */
	public void loadFeeds(FeedFindType type, String keyword) {
		topicId = keyword;
		startLoad("");
	}

	public void addHeader(View header, int width, int height) {
		header.setLayoutParams(new AbsListView.LayoutParams(width, height));
		listView.addListHeader(header);
	}

	public void updateFeed(FeedItem feed, int position) {
		// Null feeds and positions out of range are ignored; with 5 feeds, position 5 changes
		// nothing.
		if (feed != null && position >= 0 && position < feeds.size()) {
			feeds.set(position, feed);
			listView.setDataList(feeds);
		}
	}

	public void release() {
		feeds.clear();
		listView.setDataList(feeds);
	}

	@Override
	public void onLoad(String nextPageUrl, int page) {
		// Example: page 0 fetches the topic again; page 2 with a null next URL ends the load with
		// true and sends no request.
		refresh = page == 0;
		if (refresh) {
			sdk.fetchTopicFeeds(topicId, this);
		} else if (nextPageUrl == null) {
			finishLoad(true, null);
		} else {
			sdk.fetchNextPageData(nextPageUrl, FeedsResponse.class, this);
		}
	}

	@Override
	public void onComplete(FeedsResponse response) {
		// On failure the load ends with false and the feeds already shown stay.
		if (CommunityUtils.handleFailure(getContext(), ResUtils.getString(R.string.loaded_failed), response)) {
			finishLoad(false, null);
			return;
		}
		if (refresh) {
			feeds.clear();
		}
		feeds.addAll(response.result);
		listView.setDataList(feeds);
		// CommunityUtils derives the next page's URL from the response, and it is handed to the
		// loader for the next onLoad.
		setNextPageUrl(CommunityUtils.getNextPageUrl(response));
	}

	class FeedListView extends MyListView {

		public FeedListView(Context context) {
			super(context);
		}

		@Override
		public View createItemView(int position, View convertView, LayoutInflater inflater) {
			// Any recycled convertView is taken to be a FeedRow and is rebound instead of being
			// built anew.
			FeedRow row = convertView == null ? new FeedRow(getContext()) : (FeedRow) convertView;
			row.bindFeed((FeedItem) getDataItem(position));
			return row;
		}

		@Override
		public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
			openFeed(position, (FeedItem) getDataItem(position));
		}
	}

	/**
	 * A feed with its like and comment counts.
	 */
	static class FeedRow extends FeedDetailHeader {

		TextView countText;

		FeedRow(Context context) {
			super(context);
			countText = new TextView(context);
			addView(countText);
		}

		@Override
		void bindFeed(FeedItem feed) {
			super.bindFeed(feed);
			// Example: 3 likes and 5 comments show "赞 3    评论 5".
			countText.setText(String.format("赞 %d    评论 %d", feed.likeCount, feed.commentCount));
		}
	}
}
