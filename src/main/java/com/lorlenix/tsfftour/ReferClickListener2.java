package com.lorlenix.tsfftour;

import android.view.View;

import unnamed.StringDecoder;

class ReferClickListener2 implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	ReferClickListener2(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareIntent.setClass(activity.getApplicationContext(), LorlenixReferActivity.class);
		activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		activity.startActivity(activity.shareIntent);
		activity.overridePendingTransition(2130772030, 2130772034);
	}
}
