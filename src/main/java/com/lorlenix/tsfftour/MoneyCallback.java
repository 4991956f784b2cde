package com.lorlenix.tsfftour;

import java.util.HashMap;

class MoneyCallback implements ResponseListener {
    final LorlenixMoneyActivity activity;

    MoneyCallback(LorlenixMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String t, String error) {
        activity.setLoading(false, "");
        AppUtils.showToast(activity.getApplicationContext(), error);
    }

    @Override
    public void onSuccess(String t, String response, HashMap<String, Object> hdrs) {
        activity.setLoading(false, "");
        AppUtils.showToast(activity.getApplicationContext(), response);
        response.equals(unnamed.a.a(""));
    }
}
