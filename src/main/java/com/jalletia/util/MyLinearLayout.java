package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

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

    public interface ItemViewCreator<T> {
        View createItemView(T item);
    }

    /**
     * Adds one view per item, in order.
     */
    public <T> void addItemViews(List<T> items, ItemViewCreator<T> creator) {
        for (T item : items) {
            addView(creator.createItemView(item));
        }
    }
}
