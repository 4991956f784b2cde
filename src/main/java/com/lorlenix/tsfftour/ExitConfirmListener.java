/*
 * Dialog button handler that calls finishAffinity. This finishes the activity and those below it
 * in the task that share its affinity.
 */
package com.lorlenix.tsfftour;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final LorlenixHomeActivity activity;

    ExitConfirmListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
