/*
 * A ScrollView whose single child, replaced whole by addContent, fills the width and is as tall as
 * its content.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    /**
     * Sets the one full-width child.
     */
    public void addContent(View content) {
        // ScrollView takes one child only, so the old one goes first.
        removeAllViews();
        addView(content, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
