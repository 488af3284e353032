/*
 * Shows an avatar beside an inner layout holding the poster's name and time, with the name in
 * blue. setInfo fills all three, and setOnUserClickListener gives the avatar and the name the same
 * click listener.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A poster's avatar, name and time.
 */
public class UMUserInfoOfChat extends MyLinearLayout {
    ImageView avatar;
    TextView nameView;
    TextView timeView;

    public UMUserInfoOfChat(Context context) {
        super(context);
        init();
    }

    public UMUserInfoOfChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.avatar = new ImageView(getContext());
        // This default picture stays until setInfo is given an icon url.
        this.avatar.setImageResource(R.drawable.user_avatar);
        int size = ResUtils.getDimen(R.dimen.dp45);
        addView(this.avatar, size, size);
        MyLinearLayout texts = new MyLinearLayout(getContext());
        // Pads the name and time dp10 away from the avatar.
        texts.setPadding(ResUtils.getDimen(R.dimen.dp10), 0, 0, 0);
        this.nameView = new TextView(getContext());
        this.nameView.setTextColor(ResUtils.getColor(R.color.font_blue));
        texts.addView(this.nameView);
        this.timeView = new TextView(getContext());
        this.timeView.setTextColor(ResUtils.getColor(R.color.c555555));
        texts.addView(this.timeView);
        addView(texts);
    }

    public void setOnUserClickListener(View.OnClickListener listener) {
        // The time text gets no listener, so only the avatar and the name respond to taps.
        this.avatar.setOnClickListener(listener);
        this.nameView.setOnClickListener(listener);
    }

    public void setInfo(String iconUrl, String name, String timeText) {
        // An empty url skips loading and leaves whatever picture the avatar already shows.
        if (!StringUtils.isEmpty(iconUrl)) {
            new ImageLoadTask(this.avatar, iconUrl).start();
        }
        this.nameView.setText(name);
        this.timeView.setText(timeText);
    }
}
