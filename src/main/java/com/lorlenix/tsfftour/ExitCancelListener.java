/*
 * Dialog button handler that only dismisses its dialog, whatever button index which reports,
 * leaving the activity open.
 */
package com.lorlenix.tsfftour;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final LorlenixHomeActivity activity;

    ExitCancelListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
