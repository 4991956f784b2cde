package com.lorlenix.tsfftour;

import java.util.HashMap;

import unnamed.StringDecoder;

class ErrorToastResponseListener implements ResponseListener {

	final LorlenixWalletActivity activity;

	ErrorToastResponseListener(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String successMessage, String responseBody, HashMap<String, Object> params) {
		activity.loadSummary(responseBody);
	}

	@Override
	public void onFailure(String errorMessage, String requestUrl) {
		AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
	}
}
