/*
 * Timer job that, when it fires, posts a RedirectRunnable to the UI thread of the handler's
 * activity.
 */
package com.lorlenix.tsfftour;

import java.util.TimerTask;

class RedirectTimerTask extends TimerTask {
    final MainResponseHandler owner;

    RedirectTimerTask(MainResponseHandler handler) {
        this.owner = handler;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new RedirectRunnable(this));
    }
}
