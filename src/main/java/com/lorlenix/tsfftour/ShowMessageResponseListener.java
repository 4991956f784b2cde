package com.lorlenix.tsfftour;

import java.util.HashMap;

class ShowMessageResponseListener implements ResponseListener {

	final LorlenixWalletActivity activity;

	ShowMessageResponseListener(LorlenixWalletActivity activity) {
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
