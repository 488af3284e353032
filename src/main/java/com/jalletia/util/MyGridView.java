package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * A grid over the rows of a local query, one item per row.
 */
public abstract class MyGridView extends GridView implements AdapterView.OnItemClickListener {
    ArrayList<Object> items = new ArrayList<Object>();
    ItemFactory factory;
    final GridItemAdapter adapter = new GridItemAdapter(this);

    public interface ItemFactory {
        Object createItem(Cursor c);
    }

    public MyGridView(Context context) {
        super(context);
        setAdapter(this.adapter);
        setOnItemClickListener(this);
    }

    public void setSpacing(int px) {
        setHorizontalSpacing(px);
        setVerticalSpacing(px);
    }

    /**
     * Replaces the items with one per row of the select statement sql, whose ? take args.
     */
    public void load(String sql, int columns, ItemFactory factory, String... args) {
        setNumColumns(columns);
        this.factory = factory;
        this.items = new ArrayList<Object>();
        MyDBManager.query(sql, this.adapter, args);
        this.adapter.notifyDataSetChanged();
    }

    public ArrayList<Object> getItems() {
        return this.items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * The cell of item; convertView is an earlier cell of this grid, or null.
     */
    protected abstract View createItemView(Object item, View convertView);
}
