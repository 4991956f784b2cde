/*
 * Reads the upload answer as a JSON object into the home screen's uploadAnswer. When the value
 * under one decoded key matches a decoded status, a decoded value is stored in the preferences and
 * a fixed message is shown; otherwise the value under another decoded key is shown. Either way,
 * and on failure, the progress is hidden first.
 */
package com.lorlenix.tsfftour;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class UploadResponseListener implements ResponseListener {
    final LorlenixHomeActivity activity;

    UploadResponseListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {
        activity.toggleProgress(false, "");
        AppUtils.showToast(activity.getApplicationContext(), message);
    }

    @Override
    public void onSuccess(final String code, final String responseBody, final HashMap<String, Object> headers) {
        activity.toggleProgress(false, "");
        try {
            activity.uploadAnswer = new Gson().fromJson(responseBody, new UploadResponseType(this).getType());
            if (activity.uploadAnswer.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                // commit writes synchronously, so the stored value is in place before the toast
                // appears.
                SharedPreferences.Editor editor = activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode(""));
                editor.commit();
                AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.uploadAnswer.get(StringDecoder.decode("")).toString());
            }
        } catch (Exception e) {
            // A body that isn't a JSON object, or an answer without the looked-up key, lands here
            // and the raw body is shown.
            AppUtils.showToast(activity.getApplicationContext(), responseBody);
        }
    }
}
