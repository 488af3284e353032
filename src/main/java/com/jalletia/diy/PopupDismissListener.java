/*
 * When the popup closes, sets the owner page's serverPopup field to null, dropping its reference
 * to the closed window.
 */
package com.jalletia.diy;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SeekPartnerListActivity owner;

    PopupDismissListener(SeekPartnerListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        this.owner.serverPopup = null;
    }
}
