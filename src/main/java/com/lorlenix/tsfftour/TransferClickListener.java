/*
 * Sends a transfer request from the money screen. It checks the current mode and both input
 * fields. It then builds a header map from a stored preference and a body map from the mode and
 * the two inputs, and passes both to transferHelper. transferCallback handles the reply.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

class TransferClickListener implements View.OnClickListener {
    final LorlenixMoneyActivity activity;

    TransferClickListener(LorlenixMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One mode value blocks the transfer; the click then only shows a toast.
        if (activity.currentMode.equals(unnamed.a.a(""))) {
            AppUtils.showToast(activity.getApplicationContext(), unnamed.a.a(""));
            return;
        }
        // If either field is empty, a toast is shown and the method returns before the keyboard or
        // loading state changes.
        if (activity.recipientInput.getText().toString().equals("") || activity.confirmInput.getText().toString().equals("")) {
            AppUtils.showToast(activity.getApplicationContext(), unnamed.a.a(""));
            return;
        }
        // The keyboard is toggled before loading starts and the request is built.
        AppUtils.toggleKeyboard(activity.getApplicationContext());
        activity.setLoading(true, unnamed.a.a(""));
        activity.transferHeaders = new HashMap<>();
        activity.transferHeaders.put(unnamed.a.a(""), activity.prefs.getString(unnamed.a.a(""), ""));
        activity.transferBody = new HashMap<>();
        activity.transferBody.put(unnamed.a.a(""), activity.currentMode);
        activity.transferBody.put(unnamed.a.a(""), activity.recipientInput.getText().toString());
        activity.transferBody.put(unnamed.a.a(""), activity.confirmInput.getText().toString());
        activity.transferHelper.setData(activity.transferHeaders);
        activity.transferHelper.setParams(activity.transferBody, 0);
        // The maps are not cleared after sending, so they keep this request's values until the
        // next click replaces them.
        activity.transferHelper.sendRequest(unnamed.a.a(""), activity.prefs.getString(unnamed.a.a(""), "").concat(unnamed.a.a("")), unnamed.a.a(""), activity.transferCallback);
    }
}
