/*
 * A cell with an image above a centered label. ImageTextGridView creates the cell and calls bind
 * for each item shown in it. The setters restyle the image or label, and the grid's styleItem uses
 * them once for each new cell.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An image above a label: one cell of an ImageTextGridView.
 */
public class ImageText extends MyLinearLayout {
    ImageView imageView;
    TextView labelView;

    public static class ImageTextItem {
        public String title;
        public String tip;
        public int imageRes;
        public int backgroundRes;
    }

    public ImageText(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.imageView = new ImageView(context);
        addView(this.imageView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.labelView = new TextView(context);
        this.labelView.setGravity(Gravity.CENTER);
        addView(this.labelView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setImageSize(int width, int height) {
        // Replaces the image's layout params, so any params set on it earlier are lost.
        this.imageView.setLayoutParams(new LayoutParams(width, height));
    }

    public void setImageBackground(int drawableRes) {
        this.imageView.setBackgroundResource(drawableRes);
    }

    public void setLabelColor(int color) {
        this.labelView.setTextColor(color);
    }

    public void setLabelSize(int px) {
        // The size is taken in raw pixels, not scaled sp.
        this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    void bind(ImageTextItem item) {
        this.imageView.setImageResource(item.imageRes);
        // backgroundRes goes on the whole cell, while setImageBackground sets it on the image
        // only.
        setBackgroundResource(item.backgroundRes);
        this.labelView.setText(item.title);
    }
}
