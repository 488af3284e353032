/*
 * Makes grid cells that show an ActivityHelper entry's icon and title, and SudokuGrid arranges
 * such cells into equal-width rows. setEntries rebuilds the grid from the builder's entries and
 * starts a new horizontal row every columns cells.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.activity.ActivityHelper;

/**
 * One grid cell: an entry's icon above its title; a tap opens the entry.
 */
public class SudokuView extends TextView {
    ActivityHelper.Entry entry;

    public SudokuView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        setPadding(0, margin, 0, margin);
    }

    public void setEntry(ActivityHelper.Entry entry) {
        this.entry = entry;
        setText(entry.title);
        setCompoundDrawablesWithIntrinsicBounds(0, entry.iconRes, 0, 0);
        // The click listener is attached only once an entry is set, so padding cells have none.
        setOnClickListener(new EntryClickListener(this));
    }

    /**
     * The entries in rows of a given number of cells; the last row is padded with empty cells.
     */
    public static class SudokuGrid extends MyLinearLayout {
        public SudokuGrid(Context context) {
            super(context);
        }

        public void setEntries(ActivityHelper.EntryBuilder builder, int columns) {
            removeAllViews();
            int count = builder.entries.size();
            LinearLayout row = null;
            // Rounds count up to a multiple of columns, which must be above zero. For example, 7
            // entries in 3 columns give (7+2)/3*3 = 9 cells, so two blank cells finish the last
            // row.
            for (int i = 0; i < (count + columns - 1) / columns * columns; i++) {
                if (i % columns == 0) {
                    row = new LinearLayout(getContext());
                    addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                SudokuView cell = new SudokuView(getContext());
                if (i < count) {
                    cell.setEntry(builder.entries.get(i));
                }
                // Width 0 with weight 1 gives each cell in a row equal width.
                row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }
}
