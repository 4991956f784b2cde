/*
 * Opens LorlenixFreefireActivity from the home screen after storing a StringDecoder preference
 * value. It reuses the activity's shared intent by resetting its target class.
 */
package com.lorlenix.tsfftour;

import android.content.SharedPreferences;
import android.view.View;

import unnamed.StringDecoder;

class OpenFreefireClickListener implements View.OnClickListener {

    final LorlenixHomeActivity activity;

    OpenFreefireClickListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // commit() finishes the write before the next activity starts.
        SharedPreferences.Editor editor = activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode(""));
        editor.commit();
        activity.intent.setClass(activity.getApplicationContext(), LorlenixFreefireActivity.class);
        activity.startActivity(activity.intent);
        // Called right after startActivity, so the slide animations replace the default
        // transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
