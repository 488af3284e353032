/*
 * Builds a coloured list of tappable text rows, one per string, all sharing one click listener.
 */
package com.jalletia.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class TextListLayout extends MyLinearLayout {
    public TextListLayout(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#FF9AC0CD"));
    }

    public void addTextItems(ArrayList<String> items, View.OnClickListener listener) {
        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            String item = it.next();
            TextView text = (TextView) ResUtils.inflate(R.layout.popup_text_list_item_view);
            text.setText(item);
            text.setOnClickListener(listener);
            // The tag holds the row's own string, so the shared listener can tell rows apart
            // through getTag; equal strings give rows with equal tags.
            text.setTag(item);
            // Each row gets the fixed normal_view_height and the full width.
            int height = ResUtils.getDimen(R.dimen.normal_view_height);
            addView(text, LayoutParams.MATCH_PARENT, height);
        }
    }
}
