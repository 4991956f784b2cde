/*
 * Lets a dialog button end an activity: the activity given at construction is finished on any
 * button press, whatever the value of which.
 */
package com.lorlenix.tsfftour;

import android.content.DialogInterface;

// Dialog button callback that closes DebugActivity

class DebugFinishListener implements DialogInterface.OnClickListener {

    final DebugActivity activity;

    DebugFinishListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
