/*
 * Shows one NameTipView row per ImageText item and clears all children first, so each setItems
 * call replaces the rows.
 */
package com.jalletia.util;

import android.content.Context;

import java.util.ArrayList;

public class ImageTextListView extends MyLinearLayout {

    public ImageTextListView(Context context) {
        super(context);
    }

    public void setItems(ArrayList<ImageText.ImageTextItem> items) {
        setItems(items, -2);
    }

    public void setItems(ArrayList<ImageText.ImageTextItem> items, int minHeight) {
        int size = items.size();
        removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageText.ImageTextItem item = items.get(i);
            NameTipView tipView = new NameTipView(getContext());
            tipView.bindItem(item);
            // -2, the value of WRAP_CONTENT, means no minimum height and is what the one-argument
            // overload passes; any other value, 0 included, is set on each row.
            if (minHeight != -2) {
                tipView.setMinimumHeight(minHeight);
            }
            addView(tipView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }
}
