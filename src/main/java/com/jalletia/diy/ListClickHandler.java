/*
 * Each click on whatever view this listener is set on calls the owner page's openCreatePage; the
 * tapped view is ignored.
 */
package com.jalletia.diy;

import android.view.View;

class ListClickHandler implements View.OnClickListener {
    final SeekPartnerListActivity owner;

    ListClickHandler(SeekPartnerListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.openCreatePage();
    }
}
