/*
 * Handles replies to a money request. Both failure and success clear the loading state and show
 * the text they receive as a toast.
 */
package com.lorlenix.tsfftour;

import java.util.HashMap;

class MoneyCallback implements ResponseListener {
    final LorlenixMoneyActivity activity;

    MoneyCallback(LorlenixMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        // Loading is cleared with an empty label before the message is shown.
        activity.setLoading(false, "");
        AppUtils.showToast(activity.getApplicationContext(), message);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.setLoading(false, "");
        AppUtils.showToast(activity.getApplicationContext(), response);
        response.equals(unnamed.a.a(""));
    }
}
