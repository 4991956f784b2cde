/*
 * Puts a fixed action from StringDecoder and the screen's firstDetail, parsed as a Uri, on the
 * shared sendIntent and starts it; each click replaces the data left by earlier clicks, and there
 * is no prefix check here.
 */
package com.lorlenix.tsfftour;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class ShareIntentClickListener implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	ShareIntentClickListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendIntent.setAction(StringDecoder.decode(""));
		activity.sendIntent.setData(Uri.parse(activity.firstDetail));
		activity.startActivity(activity.sendIntent);
	}
}
