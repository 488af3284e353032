/*
 * An adapter over MyGridView's items that is also a database row callback. Each row given to onRow
 * is turned into an item by the grid's factory and appended. getView lets the grid build or reuse
 * the cell, and an item's id is its position.
 */
package com.jalletia.util;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class GridItemAdapter extends BaseAdapter implements MyDBManager.RowCallback {
    final MyGridView owner;

    GridItemAdapter(MyGridView owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.items.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return owner.createItemView(owner.items.get(position), convertView);
    }

    @Override
    public void onRow(Cursor c) {
        owner.items.add(owner.factory.createItem(c));
    }
}
