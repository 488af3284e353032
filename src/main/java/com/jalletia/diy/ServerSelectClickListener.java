/*
 * A click anywhere this listener is attached opens the owner's server popup.
 */
package com.jalletia.diy;

import android.view.View;

class ServerSelectClickListener implements View.OnClickListener {
    final SeekPartnerListActivity owner;

    ServerSelectClickListener(SeekPartnerListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.showServerPopup();
    }
}
