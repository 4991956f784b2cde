/*
 * Opens activity.linkUrl through the activity's shared rateIntent. Each click sets the intent's
 * action and data again, overwriting any earlier values, and then starts it.
 */
package com.lorlenix.tsfftour;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class ShareClickListener2 implements View.OnClickListener {

    final LorlenixHomeActivity activity;

    ShareClickListener2(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity. rateIntent.setAction(StringDecoder.decode(""));
        activity.  rateIntent.setData(Uri.parse(activity.linkUrl));
        activity. startActivity(activity.rateIntent);
    }
}
