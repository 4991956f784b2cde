/*
 * Click listener that finishes the activity, then overrides the pending transition with two
 * animation resource ids for enter and exit.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final LorlenixFreefireActivity activity;

    FinishClickListener(LorlenixFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130772032, 2130772037);
    }
}
