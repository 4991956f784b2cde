package com.lorlenix.tsfftour;

// Runs on the UI thread at each tick of ProgressTimerTask: moves the start screen's progress bar on.
class ProgressTick implements Runnable {
    final ProgressTimerTask task;

    ProgressTick(ProgressTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.controller.activity.elapsed++;
        task.controller.activity.progressBar.setProgress((int) task.controller.activity.elapsed);
    }
}
