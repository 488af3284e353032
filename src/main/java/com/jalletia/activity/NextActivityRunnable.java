package com.jalletia.activity;

class NextActivityRunnable implements Runnable {
    final MyWelcomeActivity activity;

    NextActivityRunnable(MyWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.moveOn();
    }
}
