/*
 * A horizontal, centred row inflated from the text_tip layout that shows a name and a tip in two
 * TextViews, filled from an ImageText item's title and tip or from two plain strings.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class NameTipView extends MyLinearLayout {

    TextView nameView;
    TextView tipView;

    public NameTipView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        inflateLayout(R.layout.text_tip);
        // These lookups must come after inflateLayout, since both views come from that layout.
        nameView = (TextView) findViewById(R.id.name);
        tipView = (TextView) findViewById(R.id.tip);
    }

    public void bindItem(ImageText.ImageTextItem item) {
        nameView.setText(item.title);
        tipView.setText(item.tip);
    }

    public void setNameAndTip(String name, String tip) {
        nameView.setText(name);
        tipView.setText(tip);
    }
}
