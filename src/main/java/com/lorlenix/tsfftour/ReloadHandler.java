/*
 * Handles the reply to the refresh request sent by RefreshClickListener, which left the top card
 * showing and the action image disabled. A failure shows the bottom card and toasts the message. A
 * success either shows the bottom card or parses the message into a new activity.matches list with
 * a fresh adapter. Every path re-enables the action image.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ReloadHandler implements ResponseListener {

    final LorlenixFreefireActivity activity;

    ReloadHandler(LorlenixFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.topCardLayout.setVisibility(View.GONE);
        activity.bottomCardLayout.setVisibility(View.VISIBLE);
        activity.actionImage.setEnabled(true);
        AppUtils.showToast(activity.getApplicationContext(), message);
    }

    @Override
    public void onSuccess(String tag, String message, HashMap<String, Object> responseData) {
        try {
            if (message.equals(StringDecoder.decode(""))) {
                activity.bottomCardLayout.setVisibility(View.VISIBLE);
                activity.topCardLayout.setVisibility(View.GONE);
                activity.itemList.setVisibility(View.GONE);
                // The image turns from the 0 degrees set by RefreshClickListener to 360, one full
                // turn over one second.
                activity.actionImage.animate().setDuration(1000).rotation(360f);
            } else {
                activity.bottomCardLayout.setVisibility(View.GONE);
                activity.topCardLayout.setVisibility(View.GONE);
                activity.itemList.setVisibility(View.VISIBLE);
                // Unlike ResponseHandler, this replaces the list object itself and builds a new
                // adapter, and the parse runs on the calling thread.
                activity.matches = new Gson().fromJson(
                    message,
                    new ReloadTypeToken(this).getType()
                );
                activity.itemList.setAdapter(new ItemAdapter(activity, activity.matches));
                activity.actionImage.animate().setDuration(1000).rotation(360f);
            }
            activity.actionImage.setEnabled(true);
        } catch (Exception e) {
            // Any exception, including a Gson parse error, falls back to onFailure, which toasts
            // the raw message text.
            onFailure(tag, message);
        }
    }
}
