/*
 * Wraps an AbsListView in a frame and feeds it from an anonymous adapter that reads dataList, so a
 * subclass only supplies createItemView for each row. setDataList swaps the list and notifies the
 * adapter. Clicks from the inner list reach onItemClick, which removes header rows before passing
 * a data index to onListItemClick. setListener puts pull-refresh touch handling on the inner list.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that is its own adapter. Positions given to createItemView, getDataItem and
 * onListItemClick are data indices: header rows are not counted.
 */
public abstract class MyListView extends FrameLayout implements AdapterView.OnItemClickListener {
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * The inner list is a ListView unless the package-level constructor is given another
     * AbsListView.
     */
    final AbsListView listView;
    List<?> dataList = new ArrayList<Object>();
    /**
     * getCount and getItem read dataList when they are called, so a list set by setDataList is
     * seen after notifyDataSetChanged.
     */
    final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return createItemView(position, convertView, LayoutInflater.from(getContext()));
        }
    };

    public MyListView(Context context) {
        this(context, new ListView(context));
    }

    MyListView(Context context, AbsListView view) {
        super(context);
        this.listView = view;
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setAdapter(this.adapter);
        view.setOnItemClickListener(this);
    }

    public abstract View createItemView(int position, View convertView, LayoutInflater inflater);

    public Object getDataItem(int position) {
        return this.dataList.get(position);
    }

    public void setDataList(List<?> data) {
        this.dataList = data;
        this.adapter.notifyDataSetChanged();
    }

    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Needs the inner view to be a ListView, as the public constructor makes it; the cast throws
     * otherwise.
     */
    public void addListHeader(View header) {
        ((ListView) this.listView).addHeaderView(header);
    }

    /**
     * The position goes straight to the inner list with no header adjustment, unlike onItemClick.
     */
    public void scrollToPosition(int position) {
        this.listView.setSelection(position);
    }

    /**
     * A pull down from the top of the list calls l.
     */
    public void setListener(OnRefreshListener l) {
        this.listView.setOnTouchListener(new PullRefreshTouchListener(l));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with one header, a click at list position 3 gives index 2. A click on the
        // header gives -1, and any position past the data also fails the range check, so neither
        // is passed on.
        int index = position - (this.listView instanceof ListView ? ((ListView) this.listView).getHeaderViewsCount() : 0);
        if (index >= 0 && index < this.dataList.size()) {
            onListItemClick(parent, view, index, id);
        }
    }
}
