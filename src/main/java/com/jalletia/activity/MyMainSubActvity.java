package com.jalletia.activity;

import android.os.Bundle;

/**
 * A page hosted in a main tab: no title bar unless the page shows it, no back button, and the
 * back key goes to the tab host.
 */
public class MyMainSubActvity extends MyPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBarVisible(false);
        hideBackButton();
    }

    @Override
    public void onBackPressed() {
        if (getParent() != null) {
            getParent().onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
