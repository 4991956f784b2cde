/*
 * Dismisses the Dialog passed in at construction each time the view it is attached to is clicked,
 * whatever that view is.
 */
package com.lorlenix.tsfftour;

import android.app.Dialog;
import android.view.View;

class DialogClickListener implements View.OnClickListener {
    final LorlenixHomeActivity activity;
    private final Dialog dialog;

    DialogClickListener(LorlenixHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
