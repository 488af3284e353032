package com.jalletia.util;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A row of radio buttons, one per KeyValue, labelled with its key.
 */
public class SingleCheckedGroup extends RadioGroup {
    ResUtils.KeyValue[] items;

    public SingleCheckedGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public static SingleCheckedGroup create(Context context, ResUtils.KeyValue[] items) {
        SingleCheckedGroup group = new SingleCheckedGroup(context);
        group.items = items;
        for (ResUtils.KeyValue item : items) {
            RadioButton button = new RadioButton(context);
            button.setText(item.key);
            group.addView(button);
        }
        return group;
    }

    /**
     * An index outside the items leaves the check as it is.
     */
    public void setCheckedIndex(int index) {
        if (index >= 0 && index < getChildCount()) {
            ((RadioButton) getChildAt(index)).setChecked(true);
        }
    }

    /**
     * The checked index, or -1 when nothing is checked.
     */
    public int getCheckedIndex() {
        return indexOfChild(findViewById(getCheckedRadioButtonId()));
    }

    public ResUtils.KeyValue getCheckedItem() {
        int index = getCheckedIndex();
        return index < 0 ? null : this.items[index];
    }
}
