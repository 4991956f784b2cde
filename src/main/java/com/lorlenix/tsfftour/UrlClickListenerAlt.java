/*
 * Opens fourthDetail as a Uri through the shared sendIntent, overwriting its action and data, when
 * it starts with a fixed prefix.
 */
package com.lorlenix.tsfftour;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class UrlClickListenerAlt implements View.OnClickListener {

	final LorlenixWalletActivity activity;

	UrlClickListenerAlt(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Values without the prefix are ignored; a null fourthDetail throws on startsWith.
		if (activity.fourthDetail.startsWith(StringDecoder.decode(""))) {
			activity.sendIntent.setAction(StringDecoder.decode(""));
			activity.sendIntent.setData(Uri.parse(activity.fourthDetail));
			activity.startActivity(activity.sendIntent);
		}
	}
}
