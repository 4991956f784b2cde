/*
 * Returns the join screen to its first step: it assigns a mode string, shows stepOne and hides the
 * other three step layouts, restyles the three cards through the activity's styleButton, and
 * rewrites both total labels.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class JoinResetClickListener implements View.OnClickListener {
    final LorlenixJoinActivity activity;

    JoinResetClickListener(LorlenixJoinActivity lorlenixJoinActivity) {
        this.activity = lorlenixJoinActivity;
    }

    @Override
    public void onClick(View view) {
        activity.mode = unnamed.a.a("");
        activity.stepOne.setVisibility(View.VISIBLE);
        activity.stepTwo.setVisibility(View.GONE);
        activity.stepThree.setVisibility(View.GONE);
        activity.stepFour.setVisibility(View.GONE);
        activity.styleButton(activity.cardOne, unnamed.a.a(""), unnamed.a.a(""), 12, 0, unnamed.a.a(""));
        activity.styleButton(activity.cardTwo, unnamed.a.a(""), unnamed.a.a(""), 12, 2, unnamed.a.a(""));
        activity.styleButton(activity.cardThree, unnamed.a.a(""), unnamed.a.a(""), 12, 2, unnamed.a.a(""));
        // Both labels append the same activity.total string to their prefixes, so after a reset
        // they show the same amount.
        activity.totalText.setText(unnamed.a.a("").concat(activity.total));
        activity.totalSummaryText.setText(unnamed.a.a("").concat(activity.total));
    }
}
