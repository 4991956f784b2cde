/*
 * Closes the result screen on click. overridePendingTransition follows finish, so its two fixed
 * animation resources apply to this exit.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ResultCloseListener implements View.OnClickListener {
    final LorlenixResultActivity activity;

    ResultCloseListener(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130772032, 2130772037);
    }
}
