/*
 * Touch listener for a dialog's drag handle. It records the raw screen Y on press and checks the
 * downward distance on release.
 */
package com.lorlenix.tsfftour;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

class DialogTouchListener implements View.OnTouchListener {
    final LorlenixHomeActivity activity;
    private final Dialog dialog;
    private float startY;

    DialogTouchListener(LorlenixHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Dragging the handle down by more than its own height closes the sheet
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getRawY() - startY > view.getHeight()) {
            dialog.dismiss();
        }
        // Consumes every event, so the view's own click handling never runs.
        return true;
    }
}
