/*
 * Grid cells show an icon beside a label, filled from IconTextListView.Item objects.
 * createItemView reuses a recycled cell when it is given one and builds a new one otherwise.
 * styleCell runs only on a newly built cell, so styling happens once per cell rather than on every
 * bind. Label and ItemView are the cell's parts.
 */
package com.jalletia.grid_view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.util.IconTextListView;
import com.jalletia.util.MyGridView;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * A grid of icon and label cells over IconTextListView.Items.
 */
public class IconTextGridView extends MyGridView {
    public static class Label extends TextView {
        public Label(Context context) {
            super(context);
        }

        public void applyTextColor(int color) {
            setTextColor(color);
        }

        public void applyTextSize(int px) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    public static class ItemView extends MyLinearLayout {
        ImageView iconView;
        Label label;

        public ItemView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            this.iconView = new ImageView(context);
            addView(this.iconView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.label = new Label(context);
            // Zero width with weight 1 lets the label take all the width the icon leaves.
            addView(this.label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        public Label getLabel() {
            return this.label;
        }
    }

    public IconTextGridView(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Object item, View convertView) {
        // convertView is cast without a check, so any recycled view passed here must be an
        // ItemView.
        ItemView cell = (ItemView) convertView;
        if (cell == null) {
            cell = new ItemView(getContext());
            // Only new cells are styled; a reused cell keeps its styling, and each bind just
            // resets its icon and text.
            styleCell(cell);
        }
        IconTextListView.Item data = (IconTextListView.Item) item;
        cell.iconView.setImageResource(data.icon);
        cell.label.setText(data.title);
        return cell;
    }

    /**
     * Styles each new cell.
     */
    public void styleCell(ItemView cell) {
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        cell.setMinimumHeight(ResUtils.getDimen(R.dimen.normal_view_height));
        cell.setPadding(margin, 0, margin, 0);
        cell.label.setGravity(Gravity.CENTER);
        // Half a margin separates the label from the icon: a margin of 16 gives 8, and 15 gives 7
        // by integer division.
        cell.label.setPadding(margin / 2, 0, 0, 0);
    }
}
