/*
 * Retargets the wallet screen's shared intent to LorlenixHistoryActivity and starts it; setClass
 * keeps any extras other listeners put on that intent, so they are sent along too.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	HistoryClickListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.intent.setClass(activity.getApplicationContext(), LorlenixHistoryActivity.class);
		activity.startActivity(activity.intent);
		activity.overridePendingTransition(2130772030, 2130772034);
	}
}
