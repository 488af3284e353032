/*
 * A grid whose cells are ImageText views. A recycled cell is only rebound, so styleItem runs once
 * per new cell and its styling carries over to later items.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;

/**
 * A grid of ImageText cells over ImageTextItems.
 */
public class ImageTextGridView extends MyGridView {
    public ImageTextGridView(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Object item, View convertView) {
        ImageText cell = (ImageText) convertView;
        if (cell == null) {
            cell = new ImageText(getContext());
            styleItem(cell);
        }
        cell.bind((ImageText.ImageTextItem) item);
        return cell;
    }

    /**
     * Styles each new cell.
     */
    public void styleItem(ImageText cell) {
    }
}
