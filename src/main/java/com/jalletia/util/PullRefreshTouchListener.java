package com.jalletia.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * A drag down of a quarter of the list's height, started with the list at its top, refreshes.
 */
class PullRefreshTouchListener implements View.OnTouchListener {
    final MyListView.OnRefreshListener listener;
    float downY;

    PullRefreshTouchListener(MyListView.OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.downY = v.canScrollVertically(-1) ? Float.MAX_VALUE : event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && event.getY() - this.downY > v.getHeight() / 4) {
            this.listener.onRefresh();
        }
        return false;
    }
}
