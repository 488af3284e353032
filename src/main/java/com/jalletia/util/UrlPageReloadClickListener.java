/*
 * Calls reload on the UrlPageLoadder each time the attached view is clicked.
 */
package com.jalletia.util;

import android.view.View;

/**
 * 页面加载重试点击事件
 */
class UrlPageReloadClickListener implements View.OnClickListener {

    final UrlPageLoadder loader;

    UrlPageReloadClickListener(UrlPageLoadder loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        this.loader.reload();
    }
}
