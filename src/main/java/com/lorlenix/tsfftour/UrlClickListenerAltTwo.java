/*
 * Opens fifthDetail as a Uri through the shared sendIntent, overwriting its action and data, only
 * when the value starts with a fixed prefix.
 */
package com.lorlenix.tsfftour;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class UrlClickListenerAltTwo implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	UrlClickListenerAltTwo(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Without the prefix nothing happens, including for an empty string; a null value throws
		// on startsWith.
		if (activity.fifthDetail.startsWith(StringDecoder.decode(""))) {
			activity.sendIntent.setAction(StringDecoder.decode(""));
			activity.sendIntent.setData(Uri.parse(activity.fifthDetail));
			activity.startActivity(activity.sendIntent);
		}
	}
}
