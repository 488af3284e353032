/*
 * Row callback for SkinViewPagerActivity: for each row it builds a fresh SkinInfo and appends it
 * to the caller's list, so the list keeps the order in which the query delivers rows.
 */
package com.jalletia.qqdzz.skin;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class SkinListCollector implements MyDBManager.RowCallback {
    SkinListCollector(SkinViewPagerActivity activity, ArrayList skins) {
        this.activity = activity;
        this.skins = skins;
    }

    final SkinViewPagerActivity activity;
    private final ArrayList skins;
    @Override
    public void onRow(Cursor c) {
        SkinInfoActivity.SkinInfo item = new SkinInfoActivity.SkinInfo();
        item.loadFromCursor(c);
        skins.add(item);
    }
}
