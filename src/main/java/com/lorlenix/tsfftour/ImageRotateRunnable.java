/*
 * Turns the image a further 6 degrees each time ImageRotateTask posts it to the UI thread. After
 * 60 runs the rotation has grown by 360 degrees, one full turn.
 */
package com.lorlenix.tsfftour;

import android.widget.ImageView;

class ImageRotateRunnable implements Runnable {
    final ImageRotateTask task;
    private final ImageView imageView;

    ImageRotateRunnable(ImageRotateTask task, ImageView imageView) {
        this.task = task;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setRotation(imageView.getRotation() + 6.0f);
    }
}
