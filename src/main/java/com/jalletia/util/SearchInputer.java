/*
 * Adds a search button and the keyboard's search action to an input box; both reach onClick, which
 * passes the current input to the listener set by setOnSearchListener. With no listener, searching
 * does nothing.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A search box: the search button and the keyboard's search key both search.
 */
public class SearchInputer extends MyEditText implements View.OnClickListener, TextView.OnEditorActionListener {
    OnSearchListener listener;

    public SearchInputer(Context context) {
        super(context);
        Button button = new Button(context);
        button.setText(R.string.search_go);
        button.setOnClickListener(this);
        addView(button);
        // IME_ACTION_SEARCH makes the keyboard offer a search key.
        this.editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        this.editText.setOnEditorActionListener(this);
    }

    public EditText getEditText() {
        return this.editText;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onSearch(getInputText());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action, not only search, starts a search; returning true consumes it.
        onClick(v);
        return true;
    }
}
