package com.jalletia.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Searches on each change of the text and on the keyboard's search key.
 */
class SearchInputListener implements TextWatcher, TextView.OnEditorActionListener {
    final MyEditText.SearchLayout owner;

    SearchInputListener(MyEditText.SearchLayout owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.search();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        owner.search();
        return true;
    }
}
