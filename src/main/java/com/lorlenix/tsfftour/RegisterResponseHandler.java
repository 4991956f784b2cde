/*
 * Handles the server's answer to a registration request. onSuccess hides the progress indicator,
 * parses the JSON body into the activity's formParams and picks a toast by testing one status
 * field against fixed values, top to bottom. The first matching value also requests a permission,
 * subscribes to a messaging topic, saves preferences and opens the home screen. Any exception
 * while handling the reply becomes a toast instead of propagating. onFailure shows one fixed
 * message.
 */
package com.lorlenix.tsfftour;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class RegisterResponseHandler implements ResponseListener {
    final LorlenixRegisterActivity activity;

    RegisterResponseHandler(LorlenixRegisterActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        Context applicationContext;
        String str3;
        try {
            activity.showProgress(false, StringDecoder.decode(""));
            // This replaces the activity's formParams with the parsed reply. If a key is missing,
            // get returns null, and calling toString on it throws into the catch below.
            activity.formParams = new Gson().fromJson(response, new MapTypeToken(this).getType());
            // The returned status value decides which message is shown
            if (activity.formParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                // Runtime permission checks exist only from API 23 (M), so older versions skip the
                // request. 1111 is the request code the activity receives back in its permission
                // result callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
                    activity.requestPermissions(new String[]{StringDecoder.decode("")}, 1111);
                }
                // The topic name comes from a field of the reply. Without a connection the
                // subscription is skipped, but registration still completes.
                if (AppUtils.isNetworkConnected(activity.getApplicationContext())) {
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.formParams.get(StringDecoder.decode("")).toString()).addOnCompleteListener(new TopicSubscribeListener2(this));
                }
                // Each putString uses its own editor and commit(), which writes synchronously. All
                // three values are therefore stored before the home screen starts.
                activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
                activity.prefs.edit().putString(StringDecoder.decode(""), activity.formParams.get(StringDecoder.decode("")).toString()).commit();
                activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
                activity.intent.setClass(activity.getApplicationContext(), LorlenixHomeActivity.class);
                activity.startActivity(activity.intent);
                applicationContext = activity.getApplicationContext();
                str3 = StringDecoder.decode("");
            } else if (activity.formParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                applicationContext = activity.getApplicationContext();
                str3 = StringDecoder.decode("");
            } else if (activity.formParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                applicationContext = activity.getApplicationContext();
                str3 = StringDecoder.decode("");
            } else if (activity.formParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                applicationContext = activity.getApplicationContext();
                str3 = StringDecoder.decode("");
            } else if (activity.formParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                // This status shows its own toast and returns, so it skips the shared toast after
                // the chain.
                AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
                return;
            } else if (activity.formParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                applicationContext = activity.getApplicationContext();
                str3 = StringDecoder.decode("");
            } else if (activity.formParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                applicationContext = activity.getApplicationContext();
                str3 = StringDecoder.decode("");
            } else {
                // For any status not listed above, text taken from the reply is shown as it is.
                applicationContext = activity.getApplicationContext();
                str3 = activity.formParams.get(StringDecoder.decode("")).toString();
            }
            AppUtils.showToast(applicationContext, str3);
        } catch (Exception e) {
            // The report is built from the first stack frame's file, class, method and line
            // number, plus the exception message, joined by fixed separators.
            Context applicationContext2 = activity.getApplicationContext();
            StringBuilder sb = new StringBuilder();
            sb.append(e.getStackTrace()[0].getFileName());
            sb.append("\n ");
            sb.append(e.getStackTrace()[0].getClassName());
            sb.append(StringDecoder.decode(""));
            sb.append(e.getStackTrace()[0].getMethodName());
            sb.append(StringDecoder.decode(""));
            sb.append(e.getStackTrace()[0].getLineNumber());
            sb.append(StringDecoder.decode(""));
            sb.append(e.getMessage());
            AppUtils.showToast(applicationContext2, sb.toString());
        }
    }

    @Override 
    public void onFailure(String tag, String message) {
        // The message passed in is not shown; the user always sees the same fixed text.
        Context applicationContext = activity.getApplicationContext();
        String decode = StringDecoder.decode("");
        AppUtils.showToast(applicationContext, decode);
    }
}
