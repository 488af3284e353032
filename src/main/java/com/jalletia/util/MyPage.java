/*
 * Builds a page by inflating my_page into this vertical layout and keeping the title bar, back
 * view, title text and body frame it contains. setBody replaces whatever the body held, and
 * addTitleButton appends icon buttons to the end of the title bar.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar (back, title, title buttons) above a body.
 */
public class MyPage extends MyLinearLayout {
    public View backView;
    LinearLayout titleBar;
    TextView titleView;
    FrameLayout body;

    public MyPage(Context context) {
        super(context);
        // The layout must provide title_bar, back, title and body ids; the casts below expect a
        // LinearLayout, a TextView and a FrameLayout.
        inflateLayout(R.layout.my_page);
        this.titleBar = (LinearLayout) findViewById(R.id.title_bar);
        this.backView = findViewById(R.id.back);
        this.titleView = (TextView) findViewById(R.id.title);
        this.body = (FrameLayout) findViewById(R.id.body);
    }

    public void setTitleText(String title) {
        this.titleView.setText(title);
    }

    public void setBody(View view) {
        this.body.removeAllViews();
        this.body.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public View getTitleBar() {
        return this.titleBar;
    }

    public ImageView addTitleButton(int iconRes, View.OnClickListener listener) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(iconRes);
        button.setOnClickListener(listener);
        // Width and height are both the title bar height, so each button is square.
        int size = ResUtils.getDimen(R.dimen.title_bar_height);
        this.titleBar.addView(button, size, size);
        return button;
    }
}
