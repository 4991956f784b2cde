/*
 * Handles the exit button of the force-update dialog: finishAffinity closes the home activity and
 * the activities below it in its task that share its affinity.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final HomeResponseListener outer;

    ExitClickListener(HomeResponseListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        outer.activity.finishAffinity();
    }
}
