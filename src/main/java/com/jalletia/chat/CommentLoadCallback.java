/*
 * Receives pages from CommentFetcher and converts each UMComment through CommentData.fromUMComment
 * into the static CommentList.comments. It then updates the owning CommentList's view and paging
 * flags, and relays start and completion to its loadListener.
 */
package com.jalletia.chat;

import android.widget.Toast;

import com.jalletia.umeng.CommentFetcher;
import com.jalletia.util.ResUtils;
import com.jalletia.util.ToastUtil;
import com.umeng.socialize.bean.UMComment;

import java.util.List;

/**
 * 获取用户反馈消息的处理回调
 */
class CommentLoadCallback implements CommentFetcher.Listener {

	final CommentList commentList;
		
	CommentLoadCallback(CommentList cl) {
		commentList = cl;
	}
	
	@Override
	public void onStart() {
		if (commentList.loadListener != null) {
			commentList.loadListener.onStart();
		}
	}

	@Override
	public void onComplete(boolean success, List<UMComment> list, int totalCount) {
		// A null list counts as failure: no rows or flags change, but loadListener still hears the
		// result.
		success = success && (list != null);

		if(success) {
			final int len = list.size();
			for(int i=0; i<len; i++) {
				CommentData data = CommentData.fromUMComment(list.get(i));
				CommentList.comments.add(data);
			}

			// Never below what is held: a reported total of 20 with 25 accumulated comments gives
			// 25.
			CommentList.totalCount = Math.max(totalCount, CommentList.comments.size());
			if(len > 0) {
				commentList.showComments(CommentList.comments);
				
				if(commentList.sendPending) {
					commentList.sendPending = false;
					
					ToastUtil.show(commentList.getContext(), "发送成功");
				}
			}
			else {
				ToastUtil.showWithDuration(commentList.getContext(), "木有数据了，速度火钳刘明啊！", Toast.LENGTH_LONG);
				
				// An empty page ends paging.
				commentList.hasMore = false;
			}

			commentList.loading = false;
			ResUtils.setGone(commentList.footerView, true);
			
			if(commentList.scrollToTop) {
				commentList.scrollToTop = false;
				commentList.listView.scrollToPosition(0);
			}
		}
		
		if(commentList.loadListener != null)
			commentList.loadListener.onComplete(success, list, CommentList.totalCount);
	}

}
