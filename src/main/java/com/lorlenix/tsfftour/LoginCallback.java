/*
 * Handles the reply to the login request. A failure only shows a toast. A success clears the
 * loading state and parses the body into the activity's requestParams map. If a status value
 * matches, it stores values in preferences and opens the home screen. Every success path ends with
 * exactly one toast, and its text depends on the branch taken.
 */
package com.lorlenix.tsfftour;

import com.google.gson.Gson;

import java.util.HashMap;

class LoginCallback implements ResponseListener {
    final LorlenixLoginActivity activity;

    LoginCallback(LorlenixLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String t, String error) {
        AppUtils.showToast(activity.getApplicationContext(), unnamed.a.a(""));
    }

    @Override
    public void onSuccess(String t, String response, HashMap<String, Object> hdrs) {
        activity.setLoading(false, unnamed.a.a(""));
        String message;
        try {
            // Parsing replaces the map that the click listener built. A body that is not a JSON
            // object, or that lacks a checked key, throws and goes to the catch.
            activity.requestParams = new Gson().fromJson(response, new HashMapTypeToken(this).getType());
            if (activity.requestParams.get(unnamed.a.a("")).toString().equals(unnamed.a.a(""))) {
                // commit writes synchronously, so both values are stored before the home screen
                // starts.
                activity.prefs.edit().putString(unnamed.a.a(""), activity.requestParams.get(unnamed.a.a("")).toString()).commit();
                activity.prefs.edit().putString(unnamed.a.a(""), unnamed.a.a("")).commit();
                activity.intent.setClass(activity.getApplicationContext(), LorlenixHomeActivity.class);
                activity.startActivity(activity.intent);
                message = unnamed.a.a("");
            } else if (!activity.requestParams.get(unnamed.a.a("")).toString().equals(unnamed.a.a(""))) {
                message = response;
            } else {
                message = unnamed.a.a("");
            }
        } catch (Exception e) {
            // an answer that can't be read is shown as it came, as the home screen's UploadResponseListener does
            message = response;
        }
        AppUtils.showToast(activity.getApplicationContext(), message);
    }
}
