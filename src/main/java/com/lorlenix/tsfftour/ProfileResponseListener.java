/*
 * Fills six profile text views on the home activity from a JSON object response, and keeps the
 * parsed map in activity.batchParams.
 */
package com.lorlenix.tsfftour;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ProfileResponseListener implements ResponseListener {

    final LorlenixHomeActivity activity;

    ProfileResponseListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {
    }

    @Override
    public void onSuccess(final String code, final String responseBody, final HashMap<String, Object> headers) {
        try {
            // The map is stored before any view is set, so it stays on the activity even if a
            // later lookup fails.
            activity.batchParams = new Gson().fromJson(responseBody, new ProfileResponseType(this).getType());
            // A missing key returns null and toString() throws. The catch then shows the raw body
            // as a toast, and views set before the throw keep their new text.
            activity.textView5.setText(activity.batchParams.get(StringDecoder.decode("")).toString());
            activity.textView7.setText(activity.batchParams.get(StringDecoder.decode("")).toString());
            activity.textView11.setText(activity.batchParams.get(StringDecoder.decode("")).toString());
            activity.textView9.setText(activity.batchParams.get(StringDecoder.decode("")).toString());
            activity.textView13.setText(activity.batchParams.get(StringDecoder.decode("")).toString());
            activity.textView15.setText(activity.batchParams.get(StringDecoder.decode("")).toString());
        } catch (Exception e) {
            AppUtils.showToast(activity.getApplicationContext(), responseBody);
        }
    }
}
