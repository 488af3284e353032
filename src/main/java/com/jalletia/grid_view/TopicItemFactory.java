package com.jalletia.grid_view;

import android.database.Cursor;

import com.jalletia.util.IconTextListView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

/**
 * One local_topic row: its title and icon, with the content as the tag.
 */
class TopicItemFactory implements MyGridView.ItemFactory {
    @Override
    public Object createItem(Cursor c) {
        IconTextListView.Item item = new IconTextListView.Item();
        item.title = MyDBManager.getString(c, "title");
        item.icon = MyDBManager.getInt(c, "icon");
        item.tag = MyDBManager.getString(c, "content");
        return item;
    }
}
