/*
 * Shows the local_topic rows of one category as icon cells. A tap opens a dialog with the topic's
 * title and its content text inside a scroll view.
 */
package com.jalletia.grid_view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.dialog.PageDialog;
import com.jalletia.util.IconTextListView;
import com.jalletia.util.MyScrollView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * The topics of the local_topic table, a category at a time; a tap shows the topic.
 */
public class TopicIconTextGridView extends IconTextGridView {
    public TopicIconTextGridView(Context context) {
        super(context);
    }

    /**
     * Shows all of category's topics; nothing pages, so page is unused.
     */
    public void loadCategory(String category, int page) {
        // TopicItemFactory turns each row into an item and puts the content column in its tag,
        // which onItemClick reads.
        load("select * from local_topic where category = ?", 2, new TopicItemFactory(), category);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes getItems directly, and the tag is cast to String because the factory
        // stored the content column there.
        IconTextListView.Item item = (IconTextListView.Item) getItems().get(position);
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        TextView text = new TextView(getContext());
        text.setText((String) item.tag);
        text.setPadding(margin, margin, margin, margin);
        MyScrollView scrollView = new MyScrollView(getContext());
        scrollView.addContent(text);
        PageDialog dialog = new PageDialog(getContext());
        dialog.setPageTitle(item.title);
        dialog.setPageContent(scrollView);
        dialog.show();
    }
}
