/*
 * Back action for the join screen: while the overlay is visible, a click hides it and the success
 * layout and shows the form again; otherwise the activity finishes.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class JoinBackClickListener implements View.OnClickListener {
    final LorlenixJoinActivity activity;

    JoinBackClickListener(LorlenixJoinActivity lorlenixJoinActivity) {
        this.activity = lorlenixJoinActivity;
    }

    @Override
    public void onClick(View view) {
        if ((activity.overlayLayout.getVisibility()) == View.VISIBLE) {
            activity.formLayout.setVisibility(View.VISIBLE);
            activity.successLayout.setVisibility(View.GONE);
            activity.overlayLayout.setVisibility(View.GONE);
        } else {
            activity.finish();
            // Called right after finish so these animation resources replace the default exit
            // transition.
            activity.overridePendingTransition(2130772032, 2130772037);
        }
    }
}
