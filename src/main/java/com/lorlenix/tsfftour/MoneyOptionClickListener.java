package com.lorlenix.tsfftour;

import android.view.View;

import unnamed.StringDecoder;

class MoneyOptionClickListener implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	MoneyOptionClickListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.secondDetail.equals("")) {
			if (activity.secondDetail.equals(StringDecoder.decode(""))) {
				activity.shareIntent.setClass(activity.getApplicationContext(), LorlenixMoneyActivity.class);
				activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			} else {
				activity.shareIntent.setClass(activity.getApplicationContext(), LorlenixMoneyActivity.class);
				activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			}
			activity.shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			activity.startActivity(activity.shareIntent);
			activity.overridePendingTransition(2130772030, 2130772034);
		}
	}
}
