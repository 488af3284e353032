/*
 * Rows of a comment list filled by UMCmtListLoadder, which adds CmtItems to items and sets loader.
 * Subclasses supply the data object the loader parses each comment into and the view for each
 * item.
 */
package com.jalletia.umeng;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalletia.util.MyListView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

import java.util.ArrayList;

/**
 * The rows of a UMCmtListLoadder: one view per CmtItem, below an entry that opens the form.
 */
public abstract class UMCmtListView extends MyListView {
    final ArrayList<UMCmtListLoadder.CmtItem> items = new ArrayList<>();
    UMCmtListLoadder loader;

    public UMCmtListView(Context context) {
        super(context);
    }

    public abstract UMCmtListLoadder.CmtData createData();

    public abstract View createCmtView(UMCmtListLoadder.CmtItem item);

    public void setItemClickListener(View.OnClickListener listener) {
        TextView entry = new TextView(getContext());
        entry.setText(R.string.cmt_create);
        entry.setGravity(Gravity.CENTER);
        int padding = ResUtils.getDimen(R.dimen.dp10);
        entry.setPadding(padding, padding, padding, padding);
        entry.setOnClickListener(listener);
        addListHeader(entry);
    }

    @Override
    public View createItemView(int position, View convertView, LayoutInflater inflater) {
        // Drawing the last row is what asks for the next page. loader stays null until loadList
        // runs, and loadMore does nothing while a page is pending or when none remain.
        if (position == this.items.size() - 1 && this.loader != null) {
            this.loader.loadMore();
        }
        return createCmtView(this.items.get(position));
    }
}
