/*
 * Shows one feed's detail: a header for the feed, its paged comments, and a bottom bar of like,
 * share and comment actions that swaps places with an emoji comment input. onCreate finishes at
 * once when the intent feed is missing or deleted. Otherwise it builds FeedDetailView, and
 * bindFeed fills the header and starts loading comments. finish always returns the feed under
 * activity_data with result code 1.
 */
package com.jalletia.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.TopicActionBar;
import com.jalletia.util.ToastUtil;
import com.jalletia.util.UMEmojiTextInputer;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.impl.CommunityFactory;

public class MyCommunityFeedDetailActivity extends MyPageActivity {

	FeedDetailView detailView;
	
	FeedItem feed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		feed = getIntent().getParcelableExtra(ResUtils.getString(R.string.activity_data));
		// On this path detailView stays null, which finish checks before releasing the header.
		if (feed == null || CommunityUtils.isDeleted(feed)) {
			ToastUtil.show(this, ResUtils.getString(R.string.umeng_comm_feed_deleted));
			
			finish();
		} else {
			detailView = new FeedDetailView(this);
			detailView.bindFeed(feed);
			
			setContentView(detailView);
		}
	}
	
	@Override
	public void finish() {
		// 返回数据
		Bundle args = new Bundle();
		args.putParcelable(ResUtils.getString(R.string.activity_data), feed);
		Intent intent = new Intent();
		intent.putExtras(args);
		// Code 1 is what the feed list checks to reload after a refresh request.
		setResult(1, intent);
		
		super.finish();
		
		if (detailView != null) {
			detailView.feedView.release();
		}
	}
	
	class FeedDetailView extends MyLinearLayout {

		Comment replyTarget = null;
		
		/**
		 * Field initializers run after super(context), so getContext is already valid here.
		 */
		CommunitySDK sdk = CommunityFactory.getCommSDK(getContext());
		
		MyCommunityFeedCommentList commentList;
		
		UMEmojiTextInputer inputer;
		
		TopicActionBar actionBar;

		TopicActionBar.LikeAction likeAction;
	
		TopicActionBar.ShareAction shareAction;
		
		TopicActionBar.CommentAction commentAction;
		
		FeedActionPoster likePoster;
		
		FeedShareHelper shareHelper;
		
		FeedDetailHeader feedView;
		
		public FeedDetailView(Context context) {
			super(context);
			
			inflateLayout(R.layout.my_community_feed_detail);

			commentList = (MyCommunityFeedCommentList) findViewById(R.id.comment_list);
			commentList.setOnCommentListener(new FeedCommentActionHandler(this));

			// 创建输入框
			inputer = (UMEmojiTextInputer) findViewById(R.id.comment_edit_view);
			inputer.setMaxLength(94);
			
			inputer.getInputView().setOnInputListener(new InputViewListener(this));
			inputer.setOnSendListener(new SendClickListener(this));

			actionBar = (TopicActionBar) findViewById(R.id.action_bar);
			// 显示点赞操作
			likeAction = new TopicActionBar.LikeAction(getContext());
			// Reads the activity's feed field, so this view must be built after onCreate has
			// assigned it.
			likeAction.setState(new TopicActionBar.LikeAction.State(feed.isLiked, feed.likeCount));
			actionBar.addAction(likeAction, false);
			// 显示分享操作
			shareAction = new TopicActionBar.ShareAction(getContext());
			shareAction.setShareData(FeedShareHelper.createShareData(feed));
			actionBar.addAction(shareAction, true);
			// 显示评论操作
			commentAction = new TopicActionBar.CommentAction(getContext());
			commentAction.setCount(feed.commentCount);
			actionBar.addAction(commentAction, false);
			commentAction.setOnClickListener(new CommentActionClickListener(this));
			likePoster = new FeedActionPoster(sdk, getContext(), feed, new FeedActionCallback(this));
			
			// 点赞操作事件
			likeAction.setOnClickListener(new LikeClickListener(this));
			// 分享操作事件
			shareHelper = new FeedShareHelper(sdk, getContext(), feed, new ShareCallback(this));
			shareAction.setOnClickListener(new ShareClickListener(this));
			
			feedView = new FeedDetailHeader(getContext());
			commentList.addHeaderView(feedView);
		}
		
		public void bindFeed(FeedItem feed) {
			// 设置数据
			feedView.bindFeed(feed);
			// 加载评论
			commentList.bindFeed(sdk, feed);
			// Comment loading starts only here, after commentList.bindFeed has set the sdk and
			// feed it needs.
			commentList.startLoad("");
		}
		
		public void setInputVisible(boolean visible) {
			// Opening the input hides the action bar, and hiding the input brings the bar back.
			ResUtils.setGone(actionBar, visible);
			ResUtils.setGone(inputer, !visible);
			
			if (visible) {
				// showInput runs only when opening, never when hiding.
				inputer.showInput();
			}
		}
		
		public boolean isInputVisible() {
			// Only VISIBLE counts, so an input hidden by setInputVisible(false) reports false.
			return inputer.getVisibility() == View.VISIBLE;
		}
	}
}
