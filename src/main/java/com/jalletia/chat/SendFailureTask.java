package com.jalletia.chat;

import com.jalletia.util.ToastUtil;

/**
 * Reports a failed send to the listener first, then shows a short failure toast.
 */
class SendFailureTask implements Runnable {
		final CommentSubmitCallback wrapper;
		
		SendFailureTask(CommentSubmitCallback item) {
			wrapper = item;
		}
		
		@Override
		public void run() {
			 if(wrapper.commentList.sendListener != null)
				 wrapper.commentList.sendListener.onSendResult(false);
			 
			 ToastUtil.showWithDuration(wrapper.commentList.getContext(), "发送失败", 1);
		}
}
