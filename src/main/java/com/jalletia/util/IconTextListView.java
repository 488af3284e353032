/*
 * Text rows, each with an icon on its left, built from Item objects. setItems replaces both the
 * item list and every child view. Each row's tap reaches onIconItemClick with its position, and
 * subclasses override that method to act on it.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of an icon and a title.
 */
public class IconTextListView extends MyLinearLayout {
    ArrayList<Item> items = new ArrayList<Item>();

    public static class Item {
        public String title;
        public int icon;
        public Object tag;
    }

    /**
     * Collects items to pass to setItems, in the order they are added.
     */
    public static class Builder {
        public ArrayList<Item> items = new ArrayList<Item>();

        public void add(String title, int iconRes, Object tag) {
            Item item = new Item();
            item.title = title;
            item.icon = iconRes;
            item.tag = tag;
            this.items.add(item);
        }
    }

    public IconTextListView(Context context) {
        super(context);
    }

    public void setItems(ArrayList<Item> items) {
        // The list is kept as given, not copied. IconItemClickListener maps a row's child index
        // into it, so the children and items must stay in the same order, with no other child
        // views added.
        this.items = items;
        removeAllViews();
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        for (Item item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.title);
            row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
            row.setCompoundDrawablePadding(margin);
            row.setPadding(margin, 0, margin, 0);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(ResUtils.getDimen(R.dimen.normal_view_height));
            row.setOnClickListener(new IconItemClickListener(this));
            addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A row was tapped.
     */
    public void onIconItemClick(View row, int position, Item data) {
    }
}
