/*
 * End action for SheetDragTouchListener's slide-out animation, so the dialog is dismissed only
 * after the slide finishes.
 */
package com.lorlenix.tsfftour;

import android.app.Dialog;

class SheetDismissRunnable implements Runnable {

    final SheetDragTouchListener parent;

    private final Dialog dialog;

    SheetDismissRunnable(SheetDragTouchListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
