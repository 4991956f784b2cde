/*
 * Sends a money request from the money screen. It checks the current mode and the amount field. It
 * then builds a header map from a stored preference and a body map from the mode and amount.
 * sendHelper sends both, and sendCallback handles the reply.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

class SendMoneyClickListener implements View.OnClickListener {
    final LorlenixMoneyActivity activity;

    SendMoneyClickListener(LorlenixMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One mode value blocks sending; the click then only shows a toast.
        if (activity.currentMode.equals(unnamed.a.a(""))) {
            AppUtils.showToast(activity.getApplicationContext(), unnamed.a.a(""));
            return;
        }
        // An empty amount only shows a toast, and loading is not started.
        if (activity.amountInput.getText().toString().isEmpty()) {
            AppUtils.showToast(activity.getApplicationContext(), unnamed.a.a(""));
        } else {
            activity.setLoading(true, unnamed.a.a(""));
            activity.headerParams = new HashMap<>();
            activity.headerParams.put(unnamed.a.a(""), activity.prefs.getString(unnamed.a.a(""), ""));
            activity.bodyParams = new HashMap<>();
            activity.bodyParams.put(unnamed.a.a(""), activity.currentMode);
            activity.bodyParams.put(unnamed.a.a(""), activity.amountInput.getText().toString());
            activity.sendHelper.setData(activity.headerParams);
            activity.sendHelper.setParams(activity.bodyParams, 0);
            activity.sendHelper.sendRequest(unnamed.a.a(""), activity.prefs.getString(unnamed.a.a(""), "").concat(unnamed.a.a("")), unnamed.a.a(""), activity.sendCallback);
            // Both maps are emptied right after sendRequest returns and are built fresh on the
            // next click.
            activity.bodyParams.clear();
            activity.headerParams.clear();
        }
    }
}
