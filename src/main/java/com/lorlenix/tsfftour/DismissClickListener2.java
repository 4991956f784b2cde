/*
 * Handles the OK button of one notice dialog variant. It only closes the dialog given to its
 * constructor and writes no preference, unlike AcknowledgeClickListener.
 */
package com.lorlenix.tsfftour;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final HomeResponseListener outer;
    private final AlertDialog dialog;

    DismissClickListener2(HomeResponseListener outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
