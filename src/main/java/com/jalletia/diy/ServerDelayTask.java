package com.jalletia.diy;

/**
 * Asks for a server once the page is up.
 */
class ServerDelayTask implements Runnable {
    final SeekPartnerListActivity owner;

    ServerDelayTask(SeekPartnerListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.showServerPopup();
    }
}
