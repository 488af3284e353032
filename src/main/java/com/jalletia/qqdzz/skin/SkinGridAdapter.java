/*
 * Turns each cursor row of the skin table into a grid cell item: the name column becomes the
 * title, the icon column the image resource, and every cell gets the same bordered background.
 * SkinGridView.search passes a new instance to its load call.
 */
package com.jalletia.qqdzz.skin;

import android.database.Cursor;

import com.jalletia.qqdzz.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class SkinGridAdapter implements MyGridView.ItemFactory {
    SkinGridAdapter(SkinTypeActivity.SkinSearchView.SkinGridView gridView) {
        this.gridView = gridView;
    }

    final SkinTypeActivity.SkinSearchView.SkinGridView gridView;
    @Override
    public Object createItem(Cursor c) {
        ImageText.ImageTextItem item = new ImageText.ImageTextItem();
        item.title = MyDBManager.getString(c, "name");
        item.imageRes = MyDBManager.getInt(c, "icon");
        item.backgroundRes = R.drawable.white_border_gray;
        return item;
    }
}
