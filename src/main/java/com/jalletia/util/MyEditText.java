package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
     * A search row above a body.
     */
    public static class SearchLayout extends MyLinearLayout {
        MyEditText searchInput;
        OnSearchListener listener;

        public SearchLayout(Context context) {
            super(context);
        }

        /**
         * Adds the search row once.
         */
        public void init() {
            if (this.searchInput == null) {
                this.searchInput = new MyEditText(getContext());
                addView(this.searchInput, 0, new LayoutParams(-1, -2));
            }
        }

        public MyEditText getEditText() {
            return this.searchInput;
        }

        /**
         * Puts body under the row; from now on listener hears the text as it is typed and on the
         * search key.
         */
        public void setup(String hint, View body, OnSearchListener listener) {
            init();
            this.listener = listener;
            this.searchInput.setHintText(hint);
            addView(body, -1, -1);
            SearchInputListener input = new SearchInputListener(this);
            this.searchInput.editText.addTextChangedListener(input);
            this.searchInput.editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            this.searchInput.editText.setOnEditorActionListener(input);
        }

        void search() {
            this.listener.onSearch(this.searchInput.getInputText());
        }
    }
}
