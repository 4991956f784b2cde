/*
 * Click handler that closes the wallet screen and passes two animation resource ids to
 * overridePendingTransition in place of the default exit transition.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	FinishActivityClickListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(2130772032, 2130772037);
	}
}
