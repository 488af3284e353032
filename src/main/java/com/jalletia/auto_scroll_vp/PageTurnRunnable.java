package com.jalletia.auto_scroll_vp;

class PageTurnRunnable implements Runnable {
    final AutoScrollPicBar bar;

    PageTurnRunnable(AutoScrollPicBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        this.bar.turnPage();
    }
}
