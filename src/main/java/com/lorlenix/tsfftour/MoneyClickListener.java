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
    activity.shareIntent.setClass(activity.getApplicationContext(), LorlenixMoneyActivity.class);
    activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
    activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
    activity.startActivity(activity.shareIntent);
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
