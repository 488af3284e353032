/*
 * Finds the tapped row's index among its owner's children and passes the row, that index and the
 * item at the same index to onIconItemClick.
 */
package com.jalletia.util;

import android.view.View;

class IconItemClickListener implements View.OnClickListener {
    final IconTextListView owner;

    IconItemClickListener(IconTextListView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View row) {
        int position = owner.indexOfChild(row);
        owner.onIconItemClick(row, position, owner.items.get(position));
    }
}
