package com.jalletia.chat;

import android.widget.Toast;

import com.jalletia.util.ToastUtil;

/**
 * Reports a failed send to the listener first, then shows a long failure toast.
 */
class SendFailureTask implements Runnable {
		final CommentSubmitCallback callback;
		
		SendFailureTask(CommentSubmitCallback callback) {
			this.callback = callback;
		}
		
		@Override
		public void run() {
			 if(callback.commentList.sendListener != null)
				 callback.commentList.sendListener.onSendResult(false);
			 
			 ToastUtil.showWithDuration(callback.commentList.getContext(), "发送失败", Toast.LENGTH_LONG);
		}
}
