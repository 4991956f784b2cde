/*
 * Starts the activity's stored upload intent for a result on click; the reply comes back tagged
 * with the activity's REQUEST_PICK_IMAGE code.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class HomeStartForResultClickListener implements View.OnClickListener {
  final LorlenixHomeActivity activity;

  HomeStartForResultClickListener(LorlenixHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivityForResult(activity.uploadIntent, activity.REQUEST_PICK_IMAGE);
  }
}
