/*
 * Retargets the shared intent to LorlenixMoneyActivity, adds two fixed string extras and starts it
 * with a transition; putExtra replaces any earlier value under the same key left by other
 * listeners.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import unnamed.StringDecoder;

class MoneyClickListener2 implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	MoneyClickListener2(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.intent.setClass(activity.getApplicationContext(), LorlenixMoneyActivity.class);
		activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		activity.startActivity(activity.intent);
		activity.overridePendingTransition(2130772030, 2130772034);
	}
}
