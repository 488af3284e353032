/*
 * Builds a page of sections by appending views in the order of the calls: addTitle adds a
 * TitleText and addText adds a full-width padded text view.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * A page of titled sections: a layout inflated on top, then titles and texts in the order added.
 */
public class InfoViewContainer extends MyLinearLayout {
    public InfoViewContainer(Context context) {
        super(context);
    }

    public void addTitle(int iconRes, String title, boolean major) {
        addView(new TitleText(getContext(), iconRes, title, major), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void addTitle(int iconRes, String title) {
        // The two-argument form always gives a minor, non-bold title.
        addTitle(iconRes, title, false);
    }

    public void addText(String text) {
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        TextView view = new TextView(getContext());
        view.setText(text);
        // There is no top padding, so the text sits right under the title above it; a margin is
        // left below and at the sides.
        view.setPadding(margin, 0, margin, margin);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
