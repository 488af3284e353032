/*
 * A placeholder drawable whose box, and its background's box, are the full display width wide and
 * three quarters of that as tall; it paints only the background, which HtmlImageGetter replaces
 * with a downloaded image later.
 */
package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BoundsDrawable extends BitmapDrawable {
    protected Drawable background;

    public BoundsDrawable(Context context) {
        setBounds(computeBounds(context));
        background = context.getResources().getDrawable(R.drawable.bg_cicle);
        background.setBounds(computeBounds(context));
    }

    @Override
    public void draw(Canvas canvas) {
        if (background != null) {
            background.draw(canvas);
        }
    }

    public Rect computeBounds(Context context) {
        // The context must be an Activity or this cast throws; a 720-pixel-wide display gives a
        // 720x540 box.
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        int height = (width * 3) / 4;
        Rect bounds = new Rect(0, 0, width, height);

        return bounds;
    }
}
