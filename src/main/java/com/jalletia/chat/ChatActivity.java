package com.jalletia.chat;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.UMEmojiTextInputer;

/**
 * The comments under the key given as the R.string.id extra, and an input bar that sends one.
 */
public class ChatActivity extends MyPageActivity {
    CommentList commentList;
    UMEmojiTextInputer input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLinearLayout body = new MyLinearLayout(this);
        this.commentList = new CommentList(this, getIntent().getStringExtra(ResUtils.getString(R.string.id)));
        body.addView(this.commentList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.input = new UMEmojiTextInputer(this, null);
        body.addView(this.input, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ChatInputListener listener = new ChatInputListener(this);
        this.input.setOnSendListener(listener);
        this.commentList.sendListener = listener;
        setContentView(body);
        this.commentList.refresh();
    }
}
