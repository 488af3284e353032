package com.jalletia.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.jalletia.chat.CommentData;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.util.MyPage;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * A page: a title bar with back, the title from the starting bundle and title buttons, above the
 * body that setContentView fills.
 */
public class MyPageActivity extends FragmentActivity {
    MyPage page;
    String pageTitle;

    public static Bundle createBundle(String title) {
        Bundle args = new Bundle();
        args.putString(ResUtils.getString(R.string.title), title);
        return args;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.page = new MyPage(this);
        this.page.backView.setOnClickListener(new FinishClickListener(this));
        Bundle args = getIntent().getExtras();
        setPageTitle(args == null ? null : args.getString(ResUtils.getString(R.string.title)));
        super.setContentView(this.page);
    }

    @Override
    public void setContentView(View view) {
        this.page.setBody(view);
    }

    /**
     * The body is the view with the 评论 row of the target below it.
     */
    public void setContentWithComments(View view, CommentData.Target target) {
        MyCommentView commentView = new MyCommentView(this);
        commentView.setContent(view);
        commentView.setTarget(target);
        setContentView(commentView);
    }

    public ImageView addTitleButton(int iconRes, View.OnClickListener listener) {
        return this.page.addTitleButton(iconRes, listener);
    }

    public View getTitleBar() {
        return this.page.getTitleBar();
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public void setPageTitle(String title) {
        this.pageTitle = title;
        this.page.setTitleText(title);
    }

    public void setTitleBarVisible(boolean visible) {
        ResUtils.setGone(getTitleBar(), !visible);
    }

    protected void hideBackButton() {
        ResUtils.setGone(this.page.backView, true);
    }
}
