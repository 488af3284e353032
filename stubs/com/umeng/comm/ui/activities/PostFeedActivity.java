/*
 * Stand-in for the community SDK's post-a-feed screen: a text box and 发布, posting to the topic
 * of EXTRA_TOPIC_ID; once posted it closes with result 1.
 */
package com.umeng.comm.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.nets.responses.Response;
import com.umeng.comm.core.utils.ToastMsg;

/**
 * Each tap posts the box's text as a new FeedItem through the shared community; a refused post,
 * such as blank text, only shows its message and leaves the screen open.
 */
public class PostFeedActivity extends Activity implements View.OnClickListener, CommunitySDK.Callback<Response> {
    public static final String EXTRA_TOPIC_ID = "topic_id";
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.editText = new EditText(this);
        this.editText.setHint("说点什么吧");
        this.editText.setMinLines(4);
        layout.addView(this.editText, -1, -2);
        Button post = new Button(this);
        post.setText("发布");
        post.setOnClickListener(this);
        layout.addView(post, -1, -2);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        FeedItem feed = new FeedItem();
        feed.text = this.editText.getText().toString();
        CommunityFactory.getCommSDK(this).postFeed(getIntent().getStringExtra(EXTRA_TOPIC_ID), feed, this);
    }

    @Override
    public void onComplete(Response response) {
        if (response.errCode != 0) {
            ToastMsg.showShortMsg(this, response.errMsg);
            return;
        }
        setResult(1);
        finish();
    }
}
