/*
 * A text input with an optional label, built from the my_edit_text layout, together with
 * SearchLayout, which puts a SearchInputer row above an optional body. Both constructors run init,
 * so the label and the field exist before any setter runs. The label becomes visible only through
 * setLabel. SearchLayout creates its input lazily: getEditText and setup both call init, which
 * does nothing once the input exists.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A labelled input: the label, shown once set, before the text field.
 */
public class MyEditText extends MyLinearLayout {
    TextView labelView;
    EditText editText;

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        inflateLayout(R.layout.my_edit_text);
        this.labelView = (TextView) findViewById(R.id.label);
        this.editText = (EditText) findViewById(R.id.edit_text);
    }

    public void setLabel(String label) {
        this.labelView.setText(label);
        // Makes the label visible now that it has text.
        ResUtils.setGone(this.labelView, false);
    }

    public void setInputText(String text) {
        this.editText.setText(text);
    }

    public void setHintText(String hint) {
        this.editText.setHint(hint);
    }

    public String getInputText() {
        return this.editText.getText().toString();
    }

    public interface OnSearchListener {
        void onSearch(String text);
    }

    /**
     * A search row (the input and a search button) above a body.
     */
    public static class SearchLayout extends MyLinearLayout {
        SearchInputer editText;

        public SearchLayout(Context context) {
            super(context);
        }

        public void init() {
            // Stops a second input row from being added when init is reached again through
            // getEditText or setup.
            if (this.editText != null) {
                return;
            }
            this.editText = new SearchInputer(getContext());
            addView(this.editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        public MyEditText getEditText() {
            init();
            return this.editText;
        }

        public void setup(String hint, View body, OnSearchListener listener) {
            init();
            this.editText.setHintText(hint);
            this.editText.setOnSearchListener(listener);
            if (body != null) {
                // Each setup call that passes a body adds another child. The body has zero height
                // and weight 1, so it fills the space left below the input.
                addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
    }
}
