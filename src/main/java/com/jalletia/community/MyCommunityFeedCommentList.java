/*
 * Pages through one feed's comments on top of NetworkLoaderView. onLoad chooses between the
 * first-page fetch and a next-page URL. The SDK callbacks hand results to onCommentsFetched, which
 * stores the next URL and fills the inner CommentListAdapter. Each CommentItemView draws one
 * comment with its optional quoted reply. Touches and row clicks are offered to the
 * CommentActionListener, while replies are sent through the CommentSender.
 */
package com.jalletia.community;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.jalletia.util.Debug;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;
import com.jalletia.util.NetworkLoaderView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;
import com.jalletia.util.UMUserInfoOfChat;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.umeng.comm.ui.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the comments of one feed. bindFeed must run before loading or replying, because sdk,
 * feedItem and sender are set only there.
 */
public class MyCommunityFeedCommentList extends NetworkLoaderView {

	CommunitySDK sdk;
	
	FeedItem feedItem;
	
	CommentListAdapter adapter;
	
	CommentActionListener listener = null;
	
	CommentSender sender = null;

	/**
	 * Checked after each fetched page; when true the list jumps to position 1 once and the flag is
	 * cleared.
	 */
	boolean scrollToTop = false;
	
	boolean canDelete = false;
	
	public MyCommunityFeedCommentList(Context context) {
		super(context);

		initViews();
	}

	public MyCommunityFeedCommentList(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}
	
	private void initViews() {
		// Admin status is read once per view; item views built later use this value to decide on
		// the delete button.
		canDelete = ResUtils.isAdmin();
		
		adapter = new CommentListAdapter(getContext());
		ResUtils.addFullView(getLoaderContainer(), adapter);
		adapter.setListener(new CommentListListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When the listener claims the touch, this view declines to intercept it and skips the
		// parent logic.
		if (listener != null && listener.onInterceptTouch(ev)) {
			return false;
		}
		
		return super.onInterceptTouchEvent(ev);
	}

	public void setOnCommentListener(CommentActionListener l) {
		listener = l;
	}
	
	public void addHeaderView(View headerView) {
		adapter.addListHeader(headerView);
	}
	
	public void bindFeed(CommunitySDK sdk, FeedItem feedItem) {
		this.sdk = sdk;
		this.feedItem = feedItem;

		sender = new CommentSender(sdk, getContext(), feedItem, new CommentSendCallback(this));
	}
	
	public void replyToComment(String text, String imageUrl, CommUser replyUser, String replyToText) {
		// Shows the loader's loading state before handing the reply to the sender built in
		// bindFeed.
		showLoading();
		
		sender.send(text, imageUrl, replyUser, replyToText);
	}
	
	/**
	 * Page 0 fetches the first page. Later pages go through nextPageUrl, and a null URL ends
	 * loading as success with no data.
	 */
	@Override
	public void onLoad(String nextPageUrl, final int page) {
		if (page == 0) {
			// Page 0 ignores nextPageUrl and always fetches from the feed id.
			sdk.fetchFeedComments(feedItem.id, new CommentFetchCallback(this));
		} else if (nextPageUrl == null) {
			ResUtils.log(Debug.getTag() + " download url is null");

			finishLoad(true, null);
		} else {
			// 分页加载数据
			sdk.fetchNextPageData(nextPageUrl, CommentResponse.class, new CommentNextPageCallback(this));
		}
	}

	void onCommentsFetched(boolean refresh, CommentResponse response) {
		// A failed response ends the load as failure and leaves the rows and next URL untouched.
		if (CommunityUtils.handleFailure(getContext(), ResUtils.getString(R.string.loaded_failed), response)) {
			finishLoad(false, null);
			return;
		}
		
		setNextPageUrl(CommunityUtils.getNextPageUrl(response));
		adapter.setComments(refresh, response.result);
		
		if (scrollToTop) {
			adapter.scrollToPosition(1);
			scrollToTop = false;
		}
	}
	
	class CommentListAdapter extends MyListView {

		ArrayList<Comment> comments = new ArrayList<Comment>();
		
		public CommentListAdapter(Context context) {
			super(context);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (listener != null) {
				// 获取当前的评论
				Comment comment = (Comment) getDataItem(position);
				
				listener.onCommentClick(position, comment);
			}
		}

		@Override
		public View createItemView(int position, View convertView, LayoutInflater inflater) {
			CommentItemView itemView;
			// A recycled row is reused as a CommentItemView and rebound to the comment at this
			// position.
			if (convertView == null) {
				itemView = new CommentItemView(getContext());
			} else {
				itemView = (CommentItemView) convertView;
			}

			itemView.bindComment((Comment) getDataItem(position));

			return itemView;
		}
		
		public void setComments(boolean refresh, List<Comment> comments) {
			// A refresh replaces the rows; otherwise pages append, so two pages of 10 give 20 rows
			// in the same list.
			if (refresh) {
				this.comments.clear();
			}
			this.comments.addAll(comments);
			
			setDataList(this.comments);
		}
		
		class CommentItemView extends MyLinearLayout {

			Comment comment = null;
			
			UMUserInfoOfChat userInfo;
			
			EmojiTextView replyText;
			
			EmojiTextView contentText;
			
			ImageView replyButton;
			
			ImageView deleteButton;
			
			public CommentItemView(Context context) {
				super(context);

				inflateLayout(R.layout.my_community_feed_comment_item);
				
				int dp10 = ResUtils.getDimen(R.dimen.dp10);
				setPadding(dp10, dp10, dp10, dp10);
				
				userInfo = (UMUserInfoOfChat) findViewById(R.id.user_info);
				userInfo.setOnUserClickListener(new UserInfoClickListener(this));
				
				replyText = (EmojiTextView) findViewById(R.id.reply);
				contentText = (EmojiTextView) findViewById(R.id.content);
				
				// 显示回复按钮
				replyButton = (ImageView) findViewById(R.id.reply_btn);
				replyButton.setOnClickListener(new ReplyClickListener(this));
				
				// Without admin rights the delete button stays unwired and the deleteButton field
				// stays null.
				if (MyCommunityFeedCommentList.this.canDelete) {
					deleteButton = (ImageView) findViewById(R.id.delete_btn);
					ResUtils.setGone(deleteButton, false);
					deleteButton.setOnClickListener(new DeleteClickListener(this));
				}
			}

			public void bindComment(Comment comment) {
				this.comment = comment;
				
				long date = ResUtils.parseTime(comment.createTime);
				String dateText;
				// A parse result of 0 or less falls back to showing the raw createTime string.
				if (date > 0) {
					dateText = ResUtils.formatTime(date);
				} else {
					dateText = comment.createTime;
				}
				userInfo.setInfo(this.comment.creator.iconUrl, comment.creator.name, dateText);
				
				// A comment counts as a reply only when replyUser exists with a non-empty id;
				// otherwise the reply line is hidden and the text is shown whole.
				if (this.comment.replyUser == null || StringUtils.isEmpty(this.comment.replyUser.id)) {
					ResUtils.setGone(replyText, true);
					
					contentText.setText(comment.text);
				} else {
					ResUtils.setGone(replyText, false);

					// ReplyText.parse splits text and customField into this comment's own content
					// and the quoted reply.
					CommunityUtils.ReplyText contentPair = CommunityUtils.ReplyText.parse(comment.text, comment.customField);
					contentText.setText(contentPair.content);
					
					// Rendered through Html so the replied user's name shows in color #663300,
					// followed by a full-width colon and the quoted text.
					String replyTextValue = String.format("<font color=\"#663300\">%s：</font>%s", this.comment.replyUser.name, contentPair.replyContent);
					replyText.setText(Html.fromHtml(replyTextValue));
				}
			}
		}
	}

	public interface CommentActionListener {

		public void onCommentClick(int position, Comment comment);
		
		public void onReplyClick(Comment comment);
		
		public void onInputVisibilityChange(boolean isInputVisible);
		
		/**
		 * Returning true makes onInterceptTouchEvent return false for that event.
		 */
		public boolean onInterceptTouch(MotionEvent ev);
	}
}
