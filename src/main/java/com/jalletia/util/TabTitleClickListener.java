/*
 * Selects the tab whose title was clicked, found by the title's position within the host's title
 * row.
 */
package com.jalletia.util;

import android.view.View;

class TabTitleClickListener implements View.OnClickListener {
    final MyTabHost host;

    TabTitleClickListener(MyTabHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.selectTab(this.host.titleRow.indexOfChild(v));
    }
}
