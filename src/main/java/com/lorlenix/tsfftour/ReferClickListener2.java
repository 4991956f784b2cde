/*
 * Retargets the wallet screen's shared intent to LorlenixReferActivity, adds one fixed string
 * extra and starts it with a transition; extras left on the intent by other listeners are sent as
 * well.
 */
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
		activity.intent.setClass(activity.getApplicationContext(), LorlenixReferActivity.class);
		activity.intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		activity.startActivity(activity.intent);
		activity.overridePendingTransition(2130772030, 2130772034);
	}
}
