/*
 * Opens the forgot-password screen when clicked. It retargets the login activity's shared intent,
 * starts it and plays a fade transition.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {
    final LorlenixLoginActivity activity;

    ForgotPasswordClickListener(LorlenixLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the target class changes, so anything already put on the shared intent goes along
        // too.
        activity.intent.setClass(activity.getApplicationContext(), LorlenixForgotActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
