/*
 * Opens the register screen from the login screen on click, through the activity's shared intent
 * with a fade transition.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final LorlenixLoginActivity activity;

    RegisterClickListener(LorlenixLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent.setClass(activity.getApplicationContext(), LorlenixRegisterActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
