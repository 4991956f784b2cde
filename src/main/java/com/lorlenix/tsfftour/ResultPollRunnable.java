/*
 * Runs on the UI thread for ResultPollTask and turns off the result activity's loading state.
 */
package com.lorlenix.tsfftour;

class ResultPollRunnable implements Runnable {
    final ResultPollTask task;

    ResultPollRunnable(ResultPollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.showLoading(false, "");
    }
}
