/*
 * Timer callback that fires off the main thread. It posts ResultPollRunnable through runOnUiThread
 * so that hiding the loading state happens on the UI thread.
 */
package com.lorlenix.tsfftour;

import java.util.TimerTask;

class ResultPollTask extends TimerTask {
    final LorlenixResultActivity activity;

    ResultPollTask(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ResultPollRunnable(this));
    }
}
