package com.lorlenix.tsfftour;

// Runs on the UI thread at each tick of AutoSlideTask: moves the start screen's progress bar on.
class AutoSlideTick implements Runnable {
    final AutoSlideTask task;

    AutoSlideTick(AutoSlideTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.controller.activity.elapsed++;
        task.controller.activity.progressBar.setProgress((int) task.controller.activity.elapsed);
    }
}
