/*
 * Timer job that posts a ProgressTick to the handler activity's UI thread each time it fires,
 * since views can't be changed from the timer thread.
 */
package com.lorlenix.tsfftour;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final MainResponseHandler controller;
    ProgressTimerTask(MainResponseHandler controller) {
this.controller = controller;
    }

    @Override
    public void run() {
        controller. activity.runOnUiThread(new ProgressTick(this));
    }
}
