/*
 * TimerTask that sets the activity's exitCounter back to zero when it fires; it runs on the
 * timer's thread, not the UI thread.
 */
package com.lorlenix.tsfftour;

import java.util.TimerTask;

class ExitTask extends TimerTask {
    final LorlenixForgotActivity activity;

    ExitTask(LorlenixForgotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitCounter = 0;
    }
}
