/*
 * Opens thirdDetail as a Uri through the shared sendIntent, setting its action and replacing its
 * data, but only when the value starts with a fixed prefix.
 */
package com.lorlenix.tsfftour;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class UrlClickListener implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	UrlClickListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any other value, empty included, makes the click do nothing; a null value throws.
		if (activity.thirdDetail.startsWith(StringDecoder.decode(""))) {
			activity.sendIntent.setAction(StringDecoder.decode(""));
			activity.sendIntent.setData(Uri.parse(activity.thirdDetail));
			activity.startActivity(activity.sendIntent);
		}
	}
}
