/*
 * Row callback that loads each row it receives into one shared SkinInfo, so findByName reads its
 * result from the object it passed in.
 */
package com.jalletia.qqdzz.skin;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class SkinInfoCursorCallback implements MyDBManager.RowCallback {
    SkinInfoCursorCallback(SkinInfoActivity.SkinInfo info) {
        this.info = info;
    }

    private final SkinInfoActivity.SkinInfo info;
    @Override
    public void onRow(Cursor c) {
        info.loadFromCursor(c);
    }
}
