package com.jalletia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.umeng.CommentFetcher;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.util.MyScrollView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.ToastUtil;
import com.umeng.socialize.bean.UMComment;

/**
 * A form page whose 发布 title button submits; shareData posts the form as a comment under the
 * key the starting intent carries (R.string.id) and returns it with RESULT_OK.
 */
public abstract class MyUMCmtShareCreateActivity extends MyPageActivity {
    boolean interceptBack = false;
    UMCmtListLoadder.CmtData sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView submit = new TextView(this);
        submit.setText(R.string.cmt_submit);
        submit.setTextColor(ResUtils.getColor(R.color.white));
        submit.setGravity(Gravity.CENTER);
        int padding = ResUtils.getDimen(R.dimen.normal_margin);
        submit.setPadding(padding, 0, padding, 0);
        submit.setOnClickListener(new SubmitClickListener(this));
        ((ViewGroup) getTitleBar()).addView(submit, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setFormView(View form) {
        MyScrollView scroll = new MyScrollView(this);
        scroll.addContent(form);
        setContentView(scroll);
    }

    /**
     * While set, Back is swallowed instead of closing the page.
     */
    public void setInterceptBack(boolean intercept) {
        this.interceptBack = intercept;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (this.interceptBack && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public abstract void submitPartner();

    public void shareData(UMCmtListLoadder.CmtData data) {
        this.sharedData = data;
        UMComment comment = new UMComment();
        comment.a = data.toJsonObject().toString();
        CommentFetcher.post(getIntent().getStringExtra(ResUtils.getString(R.string.id)), comment, new ShareResultListener(this));
    }

    void onShared(boolean success) {
        if (!success) {
            ToastUtil.show(this, ResUtils.getString(R.string.cmt_share_failed));
            return;
        }
        Intent result = new Intent();
        result.putExtra(ResUtils.getString(R.string.activity_data), this.sharedData);
        setResult(RESULT_OK, result);
        finish();
    }
}
