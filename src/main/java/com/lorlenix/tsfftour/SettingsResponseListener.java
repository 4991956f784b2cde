/*
 * Gives the settings answer body to the wallet screen's loadSettings; a failed request is ignored,
 * and the screen stays as it was.
 */
package com.lorlenix.tsfftour;

import java.util.HashMap;

class SettingsResponseListener implements ResponseListener {

	final LorlenixWalletActivity activity;

	SettingsResponseListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String message, String responseBody, HashMap<String, Object> params) {
		activity.loadSettings(responseBody);
	}

	@Override
	public void onFailure(String errorMessage, String param) {
	}
}
