package com.lorlenix.tsfftour;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final MainResponseHandler owner;

    RefreshTimerTask(MainResponseHandler handler) {
        this.owner = handler;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new RedirectRunnable(this));
    }
}
