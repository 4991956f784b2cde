/*
 * Timer callback that runs off the main thread. It hands each rotation step to runOnUiThread
 * because ImageView changes have to happen on the UI thread.
 */
package com.lorlenix.tsfftour;

import android.widget.ImageView;

import java.util.TimerTask;

class ImageRotateTask extends TimerTask {
    private final ImageView imageView;
    final LorlenixResultActivity activity;

    ImageRotateTask(LorlenixResultActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ImageRotateRunnable(this, imageView));
    }
}
