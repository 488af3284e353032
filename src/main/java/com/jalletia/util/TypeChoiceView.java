/*
 * Builds a grid of toggle buttons from ChoiceItems, columns to a row, and keeps one of them
 * checked. Each ChoiceTarget carries its listener, index and owning view, and taps on it go to
 * ChoiceTargetClickListener. select holds the single-selection state in selected. It hands the
 * listener call to ChoiceSelectRunnable through ResUtils.postDelayed rather than calling it inside
 * setChoices or the tap.
 */
package com.jalletia.util;

import android.content.Context;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A bar of single choices in rows, drawn like ChoiceLayout. Each selection runs its listener
 * through a posted ChoiceSelectRunnable.
 */
public class TypeChoiceView extends MyLinearLayout {
    public String selectedText;
    /**
     * The checked button, or null right after setChoices. select compares against it to skip a
     * repeated choice.
     */
    ChoiceTarget selected;

    public static class ChoiceItem implements Serializable {
        private static final long serialVersionUID = 1L;
        public String text;
        public String type;

        public ChoiceItem() {
        }

        public ChoiceItem(String text, String type) {
            this.text = text;
            this.type = type;
        }
    }

    public interface OnChoiceListener {
        void onChoiceSelected(int position, ChoiceTarget target, ChoiceItem item);
    }

    /**
     * The button of one choice.
     */
    public static class ChoiceTarget extends ChoiceLayout.ChoiceButton {
        OnChoiceListener listener;
        int position;
        TypeChoiceView choiceView;

        public ChoiceTarget(Context context) {
            super(context);
        }
    }

    public TypeChoiceView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sub_menu_bg);
    }

    /**
     * Replaces the choices, columns to a row, and selects checked.
     */
    public void setChoices(int checked, ArrayList<ChoiceItem> items, int columns, OnChoiceListener listener) {
        removeAllViews();
        // Cleared along with the old buttons, so passing the same checked index as before still
        // selects and fires the listener again.
        this.selected = null;
        LinearLayout row = null;
        ChoiceTarget checkedTarget = null;
        for (int i = 0; i < items.size(); i++) {
            // A new row starts every columns items. With 5 items and 2 columns, items 0, 2 and 4
            // open rows, and the last row holds one cell. A columns of zero throws
            // ArithmeticException on this modulo.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                // keeps the cells of a short last row as wide as the others
                row.setWeightSum(columns);
                addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            ChoiceTarget target = new ChoiceTarget(getContext());
            target.bind(items.get(i), i);
            target.listener = listener;
            target.position = i;
            target.choiceView = this;
            target.setChecked(false);
            target.setOnClickListener(new ChoiceTargetClickListener(this));
            // Width 0 with weight 1 gives each cell an equal share of the row's weight sum of
            // columns.
            row.addView(target, new LinearLayout.LayoutParams(0, ResUtils.getDimen(R.dimen.dp45), 1));
            // A checked value outside 0..size-1 matches no item, so nothing is selected and no
            // listener runs.
            if (i == checked) {
                checkedTarget = target;
            }
        }
        if (checkedTarget != null) {
            select(checkedTarget);
        }
    }

    /**
     * Selecting the current choice again does nothing.
     */
    void select(ChoiceTarget target) {
        if (target == this.selected) {
            return;
        }
        if (this.selected != null) {
            this.selected.setChecked(false);
        }
        target.setChecked(true);
        this.selected = target;
        // Posted with zero delay instead of called here, so the listener is not run inside this
        // call.
        ResUtils.postDelayed(new ChoiceSelectRunnable(target, target.getChoice()), 0);
    }
}
