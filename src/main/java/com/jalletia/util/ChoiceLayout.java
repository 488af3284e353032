/*
 * Builds a grid of selectable text buttons. setChoices lays the choices out in rows of a fixed
 * column count, pads the last row with blank cells and gives each button a click listener. A click
 * goes through ChoiceClickListener to selectItem, which unchecks the previous button, checks the
 * new one and reports its index and choice to the listener. The current button is kept in
 * selectedItem between clicks.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ChoiceLayout extends MyLinearLayout {

    public interface OnChoiceSelectedListener {
        public void onChoiceSelected(int position, TypeChoiceView.ChoiceItem choice);
    }

    public static class ChoiceButton extends TextView {
        TypeChoiceView.ChoiceItem choice;
        int index;

        public ChoiceButton(Context context) {
            super(context);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0f);
            setGravity(Gravity.CENTER);
        }

        /**
         * Keeps the choice and its position in the input list so that selectItem can report both.
         */
        public void bind(TypeChoiceView.ChoiceItem choice, int index) {
            setText(choice.text);
            this.choice = choice;
            this.index = index;
        }

        public int getIndex() {
            return this.index;
        }

        public TypeChoiceView.ChoiceItem getChoice() {
            return this.choice;
        }

        void setChecked(boolean checked) {
            if (checked) {
                setTextColor(ResUtils.getColor(R.color.red));
                setBackgroundResource(R.drawable.sub_ment_checked);
                return;
            }
            setTextColor(ResUtils.getColor(R.color.font_blue));
            setBackgroundResource(R.drawable.sub_ment_uhchecked);
        }
    }

    OnChoiceSelectedListener listener;
    ChoiceButton selectedItem = null;

    public ChoiceLayout(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sub_menu_bg);
    }

    /**
     * Width 0 with weight 1 makes the cells in a row share its width equally, so the padding
     * blanks keep the last row's cells as wide as those in full rows.
     */
    public void applyWeight(TextView view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ResUtils.getDimen(R.dimen.dp45));
        params.weight = 1.0f;
        view.setLayoutParams(params);
    }


    public void setChoices(ArrayList<TypeChoiceView.ChoiceItem> choices, int columns, int checked, OnChoiceSelectedListener listener) {
        // The listener is stored before the loop, so selecting the initially checked button below
        // already calls it once during setChoices.
        this.listener = listener;
        int count = choices.size();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at every multiple of columns; 7 choices in 3 columns start rows at
            // indices 0, 3 and 6.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            ChoiceButton sub = new ChoiceButton(getContext());
            row.addView(sub);
            applyWeight(sub);
            sub.bind(choices.get(i), i);
            if (checked == i) {
                selectItem(sub);
            } else {
                sub.setChecked(false);
            }
            sub.setOnClickListener(new ChoiceClickListener(this));
        }
        // Fill the last row with empty cells
        int last = count % columns;
        // With 7 choices and 3 columns, last is 1 and two blanks are added; when the count divides
        // evenly, an empty list included, none are added and row is never used.
        int blanks = last == 0 ? 0 : columns - last;
        for (int i = 0; i < blanks; i++) {
            TextView view = new TextView(getContext());
            view.setBackgroundResource(R.drawable.sub_ment_uhchecked);
            row.addView(view);
            applyWeight(view);
        }
    }

    void selectItem(ChoiceButton item) {
        if (this.selectedItem != null) {
            // Clicking the button that is already selected returns early, so the listener is not
            // called again.
            if (item == this.selectedItem) {
                return;
            }
            this.selectedItem.setChecked(false);
        }
        item.setChecked(true);
        if (this.listener != null) {
            this.listener.onChoiceSelected(item.getIndex(), item.getChoice());
        }
        this.selectedItem = item;
    }
}
