/*
 * A row holding a square icon and an 18sp name, padded by normal_margin. A tap goes to an
 * OpenPageClickListener that is given this row. setApp sets the name, the url that the listener
 * can read, and an icon from resources. AppDownloadList hands the package-visible icon to
 * ImageLoadTask so that a downloaded picture can replace that resource icon.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

/**
 * A row with an app's icon and name; a tap opens its page.
 */
public class AppMainInfoView extends LinearLayout {
    final ImageView icon;
    final TextView name;
    String url;

    public AppMainInfoView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        setPadding(margin, margin, margin, margin);
        this.icon = new ImageView(context);
        addView(this.icon, ResUtils.getDimen(R.dimen.normal_view_height), ResUtils.getDimen(R.dimen.normal_view_height));
        this.name = new TextView(context);
        this.name.setPadding(margin, 0, 0, 0);
        this.name.setTextSize(18);
        addView(this.name);
        setOnClickListener(new OpenPageClickListener(this));
    }

    public void setApp(String name, String url, int iconRes) {
        this.name.setText(name);
        this.url = url;
        this.icon.setImageResource(iconRes);
    }

    /**
     * Plain serializable values for an app taken from a web source: its name, its page url and its
     * icon url.
     */
    public static class AppInfoBuilder implements Serializable {
        private static final long serialVersionUID = 1L;
        public String name;
        public String url;
        public String iconUrl;
    }
}
