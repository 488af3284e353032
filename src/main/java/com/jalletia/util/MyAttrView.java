/*
 * A bare View with only the context constructor and no behaviour of its own.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;

public class MyAttrView extends View {
    public MyAttrView(Context context) {
        super(context);
    }
}
