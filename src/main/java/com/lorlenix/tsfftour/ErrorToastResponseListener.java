/*
 * Routes a request result to the wallet screen: a successful body goes to loadSummary, while a
 * failure only shows a fixed toast and drops the tag and message.
 */
package com.lorlenix.tsfftour;

import java.util.HashMap;

import unnamed.StringDecoder;

class ErrorToastResponseListener implements ResponseListener {

	final LorlenixWalletActivity activity;

	ErrorToastResponseListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String responseBody, HashMap<String, Object> headers) {
		activity.loadSummary(responseBody);
	}

	@Override
	public void onFailure(String tag, String message) {
		AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
	}
}
