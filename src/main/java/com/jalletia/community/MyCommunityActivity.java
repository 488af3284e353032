/*
 * Hosts a feed list whose contents are chosen by intent extras, which the static helpers
 * createArgs, putTopicData and putButtonArgs build. onCreate first adds an optional button bar
 * from those extras. It then either loads feeds directly by type and keyword or, for FETCH, builds
 * a header with topic choices or a topic search bar, plus an optional message board from
 * UmengPrefs config. Topics from config, read by loadTopics, override the ones passed in the
 * intent. When a launched page returns, onActivityResult reloads the list or replaces the feed at
 * feedPosition.
 */
package com.jalletia.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.community.MyCommunityFeedListLoader.FeedFindType;
import com.jalletia.diy.SeekPartnerListActivity.SeekPartnerPageParams;
import com.jalletia.umeng.UmengPrefs;
import com.jalletia.util.ChoiceLayout;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.SearchInputer;
import com.jalletia.util.StringUtils;
import com.jalletia.util.TypeChoiceView.ChoiceItem;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.impl.CommunityFactory;

import java.util.ArrayList;

/**
 * 话题列表
 */
public class MyCommunityActivity extends MyPageActivity {

	static final int REQUEST_FEED_DETAIL = 1;
	
	/**
	 * Equals 2; together with REQUEST_FEED_DETAIL these are the request codes checked in
	 * onActivityResult.
	 */
	static final int REQUEST_REFRESH = REQUEST_FEED_DETAIL + 1;

	public static final String EXTRA_TOPIC_DATA_LIST = "topic_data_list";
	
	static final String EXTRA_CHAT_BTN_NAME = "CHAT_BTN_NAME";
	
	static final String EXTRA_CHAT_PARAM = "CHAT_PARAM";
	
	static final String EXTRA_SEEKPARTNER_BTN_NAME = "SEEKPARTNER_BTN_NAME";

	static final String EXTRA_SEEKPARTNER_PARAM = "SEEKPARTNER_PARAM";
	
	CommunitySDK sdk;
	
	MyCommunityFeedListLoader feedListLoader;
	
	String topicKeyword = "";
	
	String topicTitle;
	
	String lastTopic = "";
	
	/**
	 * Row passed to updateFeed when a detail page returns; starts at -1.
	 */
	int feedPosition = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sdk = CommunityFactory.getCommSDK(this);
		
		feedListLoader = new CommunityFeedLoader(this, this);
		LinearLayout header = createHeaderLayout();
		// createHeaderLayout returns null when the intent carries no button arguments.
		if (header != null) {
			feedListLoader.addView(header, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		}
		
		setContentView(feedListLoader);
		
		// 默认加载指定Id的Feed
		String keyword = getIntent().getStringExtra(ResUtils.getString(R.string.id));
		// A missing type reads as null, which is not FETCH, so it also takes the direct loadFeeds
		// path.
		FeedFindType type = (FeedFindType) getIntent().getSerializableExtra(ResUtils.getString(R.string.type));
		if (type != FeedFindType.FETCH) {
			feedListLoader.loadFeeds(type, keyword);
		} else {
			MyLinearLayout layout = new MyLinearLayout(this);
			layout.setBackgroundColor(ResUtils.getColor(R.color.white));
			// 加载热门话题列表
			ArrayList<ChoiceItem> defaultTopic = (ArrayList<ChoiceItem>) getIntent().getSerializableExtra(EXTRA_TOPIC_DATA_LIST);
			ArrayList<ChoiceItem> choices = loadTopics(defaultTopic);
			// With no topics from config or intent, a search bar replaces the choices and a search
			// for the intent keyword runs at once.
			if (choices == null || choices.size() == 0) {
				SearchInputer searchInputer = new SearchInputer(this);
				searchInputer.getEditText().setHint("搜索话题内容");
				searchInputer.setOnSearchListener(new TopicSearchListener(this));
				layout.addView(searchInputer, LinearLayout.LayoutParams.MATCH_PARENT, ResUtils.getDimen(R.dimen.edit_text_bar_height));			
				searchTopic(keyword);
			} else {
				ChoiceLayout choiceLayout = new ChoiceLayout(this);
				choiceLayout.setChoices(choices, 2, 0,  new TopicChoiceListener(this));
				layout.addView(choiceLayout);
			}
			
			// "0" is the fallback, so the message board appears only when config holds some other
			// text.
			String msg = UmengPrefs.getConfig("tip_msg", "0");
			if (!msg.equals("0")) {
				int dp10 = ResUtils.getDimen(R.dimen.dp10);
				// 添加消息提示栏
				TextView titleView = new TextView(this);
				titleView.setTextColor(ResUtils.getColor(R.color.brown));
				titleView.setText("消息板");
				titleView.setGravity(Gravity.CENTER);
				titleView.setPadding(0, dp10, 0, 0);
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				layout.addView(titleView);
				
				TextView textView = (TextView) ResUtils.inflate(R.layout.textview_normal_font);
				textView.setTextColor(ResUtils.getColor(R.color.black));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				textView.setPadding(dp10, dp10/2, dp10, dp10);
				textView.setText(msg);
				layout.addView(textView);
			}

			feedListLoader.addHeader(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The edit title button is added only on this FETCH path.
			addTitleButton(R.drawable.edit, new EditClickListener(this));
		}
	}

	/**
	 * 获取默认的话题列表
	 */
	public static ArrayList<ChoiceItem> loadTopics(ArrayList<ChoiceItem> defaultTopic) {
		// 加载热门话题列表
		String topicList = UmengPrefs.getConfig("topic_list", "");
		// The config value is a JSON array of objects with name and type:
		// [{"name":"Run","type":"t1"}] yields one item with text "#Run#" and type "t1".
		if (!StringUtils.isEmpty(topicList)) {
			ArrayList<ChoiceItem> topics = new ArrayList<ChoiceItem>();
			try {
				JSONArray array = JSONArray.parseArray(topicList);
				for (int i = 0; i < array.size(); ++i) {
					ChoiceItem choiceItem = new ChoiceItem();
					topics.add(choiceItem);

					JSONObject object = array.getJSONObject(i);
					choiceItem.text = toTopicTag(object.getString("name"));
					choiceItem.type = object.getString("type");
				}
				// Replaced only after the whole array parses; on any exception the partial list is
				// dropped and the given default is returned.
				defaultTopic = topics;
			} catch (Exception e) {
				ResUtils.log("error topic list");
			}
		}
		return defaultTopic;
	}
	
	public static String toTopicTag(String topic) {
		// "walk" becomes "#walk#"; searchTopic builds the same tag inline.
		return String.format("#%s#", topic);
	}
	
	/**
	 * 搜索话题
	 */
	public void searchTopic(String keyword) {
		String topicTag = String.format("#%s#", keyword);
		CommunityUtils.searchTopic(this, sdk, topicTag, new TopicSearchCallback(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 1 is what MyCommunityFeedDetailActivity.finish sets, so a returning page
		// with that code reloads the feeds for topicKeyword.
		if (requestCode == REQUEST_REFRESH && resultCode == 1) {
			feedListLoader.loadFeeds(FeedFindType.FETCH, topicKeyword);
		}
		// Reads back the feed the detail page put under activity_data and redraws the row at
		// feedPosition.
		if(requestCode == REQUEST_FEED_DETAIL) {
			// 返回结果
			FeedItem feed = (FeedItem) data.getParcelableExtra(ResUtils.getString(R.string.activity_data));
			// 更新视图事件
			feedListLoader.updateFeed(feed, feedPosition);
		}
	}

	@Override
	public void finish() {
		super.finish();
		
		// Runs after super.finish, so the loader is released on every finish path.
		feedListLoader.release();
	}

	public static Bundle createArgs(String pageName, FeedFindType type, String keyword) {
		Bundle args = createBundle(pageName);
		args.putString(ResUtils.getString(R.string.id), keyword);
		args.putSerializable(ResUtils.getString(R.string.type), type);
		return args;
	}
	
	public static void startFeedActivity(Context context, Class<?> clazz, String pageName, FeedFindType type, String keyword) {
		ResUtils.startActivity(context, clazz, createArgs(pageName, type, keyword));
	}
	
	public static void putTopicData(Bundle args, String... topics) {
		// 添加话题
		int size = topics.length / 2;
		ArrayList<ChoiceItem> topicList = new ArrayList<ChoiceItem>();
		for (int i = 0; i < size; ++i) {
			ChoiceItem item = new ChoiceItem();
			topicList.add(item);
			item.text = MyCommunityActivity.toTopicTag(topics[i*2]);
			item.type = topics[i*2+1];
		}
		args.putSerializable(EXTRA_TOPIC_DATA_LIST, topicList);
	}
	
	public static void putButtonArgs(Bundle args, String chatBtnName, String chatParam, String seekPartnerBtnName, SeekPartnerPageParams seekPartnerParam) {
		// Keys are written only for non-empty names, and createHeaderLayout tests key presence, so
		// an empty name means no button.
		if (!StringUtils.isEmpty(chatBtnName)) {
			args.putString(EXTRA_CHAT_BTN_NAME, chatBtnName);
			args.putString(EXTRA_CHAT_PARAM, chatParam);
		}
		
		if (!StringUtils.isEmpty(seekPartnerBtnName)) {
			args.putString(EXTRA_SEEKPARTNER_BTN_NAME, seekPartnerBtnName);
			args.putSerializable(EXTRA_SEEKPARTNER_PARAM, seekPartnerParam);
		}
	}
	
	public LinearLayout createHeaderLayout() {
		Intent intent = getIntent();
		Bundle args = intent.getExtras();
		
		// 创建按钮栏
		ArrayList<TextView> buttonList = new ArrayList<TextView>();
		
		// The seek-partner button is added before the chat button, so it sits first in the row;
		// both share the same background.
		if (args.containsKey(EXTRA_SEEKPARTNER_BTN_NAME)) {
			TextView button = new TextView(this);
			buttonList.add(button);

			button.setGravity(Gravity.CENTER);
			button.setTextColor(ResUtils.getColor(R.color.white));
			button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			button.setText(args.getString(EXTRA_SEEKPARTNER_BTN_NAME));
			button.setBackgroundResource(R.drawable.seek_partner_icon);
			button.setOnClickListener(new SeekPartnerClickListener(this, args));
		}
		
		if (args.containsKey(EXTRA_CHAT_BTN_NAME)) {
			TextView button = new TextView(this);
			buttonList.add(button);

			button.setGravity(Gravity.CENTER);
			button.setTextColor(ResUtils.getColor(R.color.white));
			button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			button.setText(args.getString(EXTRA_CHAT_BTN_NAME));
			button.setBackgroundResource(R.drawable.seek_partner_icon);
			button.setOnClickListener(new ChatClickListener(this, args));
		}
		
		LinearLayout layout = null;
		// With neither key present the method returns null, which onCreate checks before adding
		// the header.
		if (buttonList.size() != 0) {
			LinearLayout buttonLayout = new LinearLayout(this);
			buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
			int paddingDp10 = ResUtils.getDimen(R.dimen.dp10);
			buttonLayout.setPadding(paddingDp10, paddingDp10, paddingDp10, paddingDp10);
			for (TextView button : buttonList) {
				buttonLayout.addView(button);
				buttonLayout.setClickable(true);
			}
			
			layout = new MyLinearLayout(this);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			// The outer layout pushes the padded button row to the bottom right.
			layout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
			layout.addView(buttonLayout);
		}
		
		return layout;
	}
}
