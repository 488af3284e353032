/*
 * Opens the TextOpener on click, but only if it has no validator or its validate() returns true.
 */
package com.jalletia.util;

import android.view.View;

class TextOpenerClickListener implements View.OnClickListener {
    final TextOpener opener;

    TextOpenerClickListener(TextOpener opener) {
        this.opener = opener;
    }

    @Override
    public void onClick(View v) {
        if (this.opener.validator == null || this.opener.validator.validate()) {
            this.opener.open();
        }
    }
}
