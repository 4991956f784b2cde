/*
 * Download handler shared by the optional- and forced-update dialogs.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import unnamed.StringDecoder;

class LinkClickListener implements View.OnClickListener {
    final HomeResponseListener outer;

    LinkClickListener(HomeResponseListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        // Reads updateParams again at tap time. Only a value ending with a StringDecoder suffix is
        // passed to downloadApk; any other value shows a StringDecoder message as a toast.
        if (outer.activity.updateParams.get(StringDecoder.decode("")).toString().endsWith(StringDecoder.decode(""))) {
            outer.activity.downloadApk(outer.activity.updateParams.get(StringDecoder.decode("")).toString());
        } else {
            AppUtils.showToast(outer.activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
