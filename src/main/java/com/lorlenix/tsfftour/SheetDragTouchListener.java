/*
 * Gives a dialog's view the same drag-to-dismiss gesture as DialogDragTouchListener, with
 * SheetDismissRunnable as the end action. It has no dead zone on the way up: any move offset of 10
 * px or less, upward included, puts the view back at 0.
 */
package com.lorlenix.tsfftour;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

class SheetDragTouchListener implements View.OnTouchListener {

    final LorlenixFreefireActivity activity;

    private final Dialog dialog;

    float startY;
    float dragOffset;

    SheetDragTouchListener(LorlenixFreefireActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        dragOffset = 0f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the measured offset steady while the view itself
                // moves.
                startY = event.getRawY();
                dragOffset = 0f;
                // Consuming ACTION_DOWN is needed for this view to receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float drag = event.getRawY() - startY;
                if (drag > 10f) {
                    // dragOffset holds the last offset above 10 px, which ACTION_UP compares with
                    // the threshold.
                    dragOffset = drag;
                    v.setTranslationY(drag);
                } else {
                    // dragged back up to the start: the sheet follows and is no longer dismissed
                    dragOffset = 0f;
                    v.setTranslationY(0f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Dismiss when dragged down past 43% of the view's height, otherwise snap back
                float threshold = v.getHeight() * 0.43f;
                // Example: a height of 800 gives a threshold of 344, so letting go at offset 400
                // slides the view to 800 over 200 ms and then dismisses, while 300 snaps back.
                ViewPropertyAnimator anim = v.animate();
                if (dragOffset > threshold) {
                    anim.translationY(v.getHeight())
                            .setDuration(200)
                            .withEndAction(new SheetDismissRunnable(this, dialog))
                            .start();
                } else {
                    anim.translationY(0f)
                            .setDuration(200)
                            .start();
                }
                return true;
            default:
                // Other actions, such as ACTION_CANCEL, are not consumed and leave the translation
                // unchanged.
                return false;
        }
    }
}
