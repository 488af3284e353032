/*
 * Puts a TypeChoiceView first and a single replaceable body after it. setChoices passes straight
 * through to the bar, where the checked choice fires its listener. setContent keeps only the
 * latest body after the bar.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A TypeChoiceView above a body.
 */
public class TypeChoiceContainer extends MyLinearLayout {
    TypeChoiceView choiceView;
    View content;

    public TypeChoiceContainer(Context context) {
        super(context);
        init();
    }

    public TypeChoiceContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors end here, so the bar is always the first child and any body is added after
     * it.
     */
    private void init() {
        this.choiceView = new TypeChoiceView(getContext());
        addView(this.choiceView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fills the bar and selects checked, which fires listener for it at once.
     */
    public void setChoices(int checked, ArrayList<TypeChoiceView.ChoiceItem> items, int columns,
            TypeChoiceView.OnChoiceListener listener) {
        this.choiceView.setChoices(checked, items, columns, listener);
    }

    public void setContent(View body) {
        // Removing the previous body first leaves one body after the bar. On the first call there
        // is nothing to remove.
        if (this.content != null) {
            removeView(this.content);
        }
        this.content = body;
        addView(body, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
