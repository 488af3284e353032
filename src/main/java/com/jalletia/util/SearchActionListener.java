package com.jalletia.util;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The search button and the keyboard's search key both search.
 */
class SearchActionListener implements View.OnClickListener, TextView.OnEditorActionListener {
    final MyEditText.SearchLayout layout;

    SearchActionListener(MyEditText.SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        this.layout.search();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        this.layout.search();
        return true;
    }
}
