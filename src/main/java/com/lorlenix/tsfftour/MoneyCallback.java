package com.lorlenix.tsfftour;

import java.util.HashMap;

class MoneyCallback implements DataCallback {
    final LorlenixMoneyActivity activity;

    MoneyCallback(LorlenixMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String t, String error) {
    }

    @Override
    public void onResponse(String t, String response, HashMap<String, Object> hdrs) {
        activity.setLoading(false, "");
        MessageHelper.showToast(activity.getApplicationContext(), response);
        response.equals(unnamed.a.a(""));
    }
}
