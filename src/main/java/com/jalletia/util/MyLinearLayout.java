package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A LinearLayout that is vertical unless told otherwise.
 */
public class MyLinearLayout extends LinearLayout {
    public MyLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates the layout into this view, so its views are found with findViewById.
     */
    public void inflateLayout(int layout) {
        LayoutInflater.from(getContext()).inflate(layout, this, true);
    }
}
