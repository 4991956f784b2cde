/*
 * Opens the wallet activity on click through the shared intent; the switch uses the app's own
 * slide-in and slide-out animations, not the platform fades.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class WalletAltClickListener implements View.OnClickListener {
  final LorlenixHomeActivity activity;

  WalletAltClickListener(LorlenixHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.intent.setClass(activity.getApplicationContext(), LorlenixWalletActivity.class);
    activity.startActivity(activity.intent);
    activity.overridePendingTransition(R.anim.fab_slide_in_from_left, R.anim.fab_slide_out_to_right);
  }
}
