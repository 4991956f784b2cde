/*
 * End action for DialogDragTouchListener's slide-out animation, so the dialog is dismissed only
 * after the slide finishes.
 */
package com.lorlenix.tsfftour;

import android.app.Dialog;

class DismissRunnable implements Runnable {

    final DialogDragTouchListener parent;

    private final Dialog dialog;

    DismissRunnable(DialogDragTouchListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
