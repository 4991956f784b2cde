/*
 * Opens the login screen by retargeting the register activity's shared intent field, so any extras
 * already on that intent travel along. It then cross-fades between the screens.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class LoginNavigateListener implements View.OnClickListener {
    final LorlenixRegisterActivity activity;

    LoginNavigateListener(LorlenixRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity.getApplicationContext(), LorlenixLoginActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
