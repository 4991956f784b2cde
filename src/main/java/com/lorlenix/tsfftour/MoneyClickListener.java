/*
 * Opens the money activity with a fade transition after adding two constant string extras to the
 * home activity's shared intent.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import unnamed.StringDecoder;

class MoneyClickListener implements View.OnClickListener {
  final LorlenixHomeActivity activity;

  MoneyClickListener(LorlenixHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.intent.setClass(activity.getApplicationContext(), LorlenixMoneyActivity.class);
    // These extras stay on the shared intent, so later launches that reuse it carry them too,
    // because setClass leaves extras in place.
    activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
    activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
    activity.startActivity(activity.intent);
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
