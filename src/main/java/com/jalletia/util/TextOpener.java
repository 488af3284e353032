package com.jalletia.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text shown in three lines at first; a tap opens it in full, if the validator (when set) allows.
 */
public class TextOpener extends TextView {
    public interface Validator {
        boolean validate();
    }

    Validator validator;

    public TextOpener(Context context) {
        super(context);
        setMaxLines(3);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new TextOpenerClickListener(this));
    }

    void open() {
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
    }
}
