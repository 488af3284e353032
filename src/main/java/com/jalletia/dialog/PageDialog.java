/*
 * Shows a MyPage as a dialog whose title and body view the caller sets.
 */
package com.jalletia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalletia.util.MyPage;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.umeng.comm.core.utils.ResFinder;

public class PageDialog extends Dialog {
    MyPage page;

    public PageDialog(Context context) {
        // Theme_Black_NoTitleBar gives the dialog a window without a title bar.
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.page = new MyPage(context);
        // The page's back view gets a PageCloseListener that holds this dialog.
        this.page.backView.setOnClickListener(new PageCloseListener(this));
        this.page.setBackgroundColor(ResUtils.getColor(R.color.font_biao_ti2));
        setContentView(this.page);
        // The window animation style is looked up by name through ResFinder.
        getWindow().setWindowAnimations(ResFinder.getStyle("umeng_comm_image_browser"));
    }

    public void setPageTitle(String title) {
        this.page.setTitleText(title);
    }

    public void setPageContent(View view) {
        this.page.setBody(view);
    }
}
