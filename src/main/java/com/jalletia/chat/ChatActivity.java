package com.jalletia.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * The comments under the key given as the R.string.id extra, and an input row that sends one.
 */
public class ChatActivity extends MyPageActivity {
    CommentList commentList;
    EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLinearLayout body = new MyLinearLayout(this);
        this.commentList = new CommentList(this, getIntent().getStringExtra(ResUtils.getString(R.string.id)));
        body.addView(this.commentList, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout inputRow = new LinearLayout(this);
        this.input = new EditText(this);
        inputRow.addView(this.input, new LinearLayout.LayoutParams(0, -2, 1));
        Button send = new Button(this);
        send.setText("发送");
        inputRow.addView(send);
        body.addView(inputRow, -1, -2);
        ChatInputListener listener = new ChatInputListener(this);
        send.setOnClickListener(listener);
        this.commentList.sendListener = listener;
        setContentView(body);
        this.commentList.refresh();
    }
}
