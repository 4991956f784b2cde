/*
 * Opens the profile activity on click through the home activity's shared intent and fades between
 * the two screens with the platform animations.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ProfileClickListener implements View.OnClickListener {
  final LorlenixHomeActivity activity;

  ProfileClickListener(LorlenixHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.intent.setClass(activity.getApplicationContext(), LorlenixProfileActivity.class);
    activity.startActivity(activity.intent);
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
