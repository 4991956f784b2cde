/*
 * Opens the refer activity on click through the home activity's shared intent and uses the
 * platform fade-in and fade-out animations for the switch.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ReferClickListener implements View.OnClickListener {
  final LorlenixHomeActivity activity;

  ReferClickListener(LorlenixHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.intent.setClass(activity.getApplicationContext(), LorlenixReferActivity.class);
    activity.startActivity(activity.intent);
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
