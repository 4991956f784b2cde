/*
 * Opens LorlenixMoneyActivity with extras chosen from the screen's secondDetail value, sharing the
 * activity's single intent with the other listeners.
 */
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
		// An empty secondDetail makes the click do nothing; a null one throws, since equals is
		// called on it.
		if (!activity.secondDetail.equals("")) {
			// Only the two extras differ between branches; the target class is the same either
			// way.
			if (activity.secondDetail.equals(StringDecoder.decode(""))) {
				activity.intent.setClass(activity.getApplicationContext(), LorlenixMoneyActivity.class);
				activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			} else {
				activity.intent.setClass(activity.getApplicationContext(), LorlenixMoneyActivity.class);
				activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			}
			// This third extra is added whichever branch ran.
			activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			activity.startActivity(activity.intent);
			activity.overridePendingTransition(2130772030, 2130772034);
		}
	}
}
