/*
 * Listener whose success and failure callbacks both do nothing, so a request made with it has no
 * effect when it completes.
 */
package com.lorlenix.tsfftour;

import java.util.HashMap;

class NoOpResponseListener implements ResponseListener {

	final LorlenixWalletActivity activity;

	NoOpResponseListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String message, String responseBody, HashMap<String, Object> params) {
	}

	@Override
	public void onFailure(String errorMessage, String param) {
	}
}
