/*
 * TimerTask that computes a sine-based scale on the timer thread and posts it to the image view on
 * the UI thread.
 */
package com.lorlenix.tsfftour;

import android.widget.ImageView;

import java.util.TimerTask;

class ImagePulseTask extends TimerTask {
    final LorlenixHomeActivity activity;
    private final ImageView imageView;
    /**
     * Counts runs. For example, frame 15 gives sin(pi/2) and scale 1.1, and frame 45 gives
     * sin(3pi/2) and scale 0.9.
     */
    private int frame = 0;

    ImagePulseTask(LorlenixHomeActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // One pulse (grow and shrink by 10%) every 60 frames
        final float scale = 1f + 0.1f * (float) Math.sin(2 * Math.PI * (frame++ % 60) / 60);
        // scale is final so the lambda can capture it; view properties must change on the UI
        // thread.
        activity.runOnUiThread(() -> {
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
        });
    }
}
