package com.jalletia.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final MyMainTabActivity activity;

    TabClickListener(MyMainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(this.activity.tabBar.indexOfChild(v));
    }
}
