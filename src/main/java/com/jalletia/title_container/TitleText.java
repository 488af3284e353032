/*
 * A section header with its icon drawn left of the text and half a margin between them. Major
 * titles are 18sp bold, and others are 16sp in the normal face.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

/**
 * A section title after its icon; a major one is larger and bold.
 */
public class TitleText extends TextView {
    public TitleText(Context context, int iconRes, String title, boolean major) {
        super(context);
        int margin = ResUtils.getDimen(R.dimen.normal_margin);
        setText(title);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        setCompoundDrawablePadding(margin / 2);
        // Bottom padding is half of the other sides, so the title sits closer to the text that
        // follows.
        setPadding(margin, margin, margin, margin / 2);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, major ? 18 : 16);
        if (major) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
