/*
 * Checks the email and password fields and, if both are filled, sends them with the device id in a
 * login request. The activity's responseListener handles the reply.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

class LoginClickListener implements View.OnClickListener {
    final LorlenixLoginActivity activity;

    LoginClickListener(LorlenixLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If either field is empty, only a toast is shown: nothing is sent and the loading state
        // does not change.
        if (activity.emailInput.getText().toString().equals("") || activity.passwordInput.getText().toString().equals("")) {
            AppUtils.showToast(activity.getApplicationContext(), unnamed.a.a(""));
        } else {
            activity.requestParams = new HashMap<>();
            activity.requestParams.put(unnamed.a.a(""), activity.emailInput.getText().toString());
            activity.requestParams.put(unnamed.a.a(""), activity.passwordInput.getText().toString());
            activity.requestParams.put(unnamed.a.a(""), activity.deviceId);
            activity.requestHelper.setParams(activity.requestParams, 0);
            activity.requestHelper.sendRequest(unnamed.a.a(""), activity.prefs.getString(unnamed.a.a(""), "").concat(unnamed.a.a("")), unnamed.a.a(""), activity.responseListener);
            // The shared map is emptied right after the send call; LoginCallback later replaces it
            // with the parsed reply.
            activity.requestParams.clear();
            activity.setLoading(true, unnamed.a.a(""));
        }
    }
}
