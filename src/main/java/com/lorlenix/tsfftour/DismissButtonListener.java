/*
 * Click listener that dismisses the dialog it was built with, closing it straight away with no
 * slide animation.
 */
package com.lorlenix.tsfftour;

import android.app.Dialog;
import android.view.View;

class DismissButtonListener implements View.OnClickListener {

    final LorlenixFreefireActivity activity;

    private final Dialog dialog;

    DismissButtonListener(LorlenixFreefireActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
