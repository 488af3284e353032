/*
 * Server picker for the partner list: a selection stores the group and server in preferences,
 * closes the owner's popup, and then has the owner load that server.
 */
package com.jalletia.diy;

import android.content.Context;

import com.jalletia.util.PrefUtils;

/**
 * The server popup of a partner list: the pick is remembered and loaded.
 */
class ServerListPopupView extends SeekPartnerServerListView {
    final SeekPartnerListActivity owner;

    ServerListPopupView(Context context, SeekPartnerListActivity owner) {
        super(context);
        this.owner = owner;
    }

    @Override
    void onServerSelected(String group, String server) {
        PrefUtils.putString(SeekPartnerListActivity.KEY_BIG_SERVER_NAME, group);
        PrefUtils.putString(SeekPartnerListActivity.KEY_SMALL_SERVER_NAME, server);
        // The popup is closed before the load starts.
        this.owner.serverPopup.dismiss();
        this.owner.loadServer(group, server);
    }
}
