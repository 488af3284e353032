package com.jalletia.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalletia.util.MyListView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * One row per comment: the poster and the date above the text. Showing the last row asks for the
 * next page; a pull down reloads.
 */
class CommentListView extends MyListView {
    final CommentList owner;

    CommentListView(CommentList owner) {
        super(owner.getContext());
        this.owner = owner;
        setListener(new CommentRefreshListener(owner));
    }

    @Override
    public View createItemView(int position, View convertView, LayoutInflater inflater) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        row.setPadding(margin, margin, margin, margin);
        row.setTextColor(ResUtils.getColor(R.color.font_black_3));
        CommentData data = (CommentData) getDataItem(position);
        row.setText(data.getContent() + "  " + data.getDate() + "\n" + data.getCommentText());
        row.setCompoundDrawablesWithIntrinsicBounds(data.getIcon(), null, null, null);
        if (position == CommentList.comments.size() - 1) {
            this.owner.loadMore();
        }
        return row;
    }
}
