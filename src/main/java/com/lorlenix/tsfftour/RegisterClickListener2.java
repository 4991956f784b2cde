/*
 * Checks the registration form on click and, when it passes, sends it to the server. Four fields
 * are checked in order, and the first one that fails gets an error and ends the click. Otherwise
 * the header and form maps are rebuilt on the activity and attached to the shared ServerRequest.
 * They are then sent with RegisterResponseHandler as listener, and a progress indicator stays up
 * until that handler turns it off.
 */
package com.lorlenix.tsfftour;

import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import unnamed.StringDecoder;

class RegisterClickListener2 implements View.OnClickListener {
    final LorlenixRegisterActivity activity;

    RegisterClickListener2(LorlenixRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String str = "";
        // The order is name, surname, email, password, and each branch returns. One click marks at
        // most one field: if both name and email match str, only name shows an error.
        if (activity.nameField.getText().toString().equals(str)) {
            EditText editText = activity.nameField;
            editText.setError(StringDecoder.decode(str));
            return;
        } else if (activity.surnameField.getText().toString().equals(str)) {
            EditText editText2 = activity.surnameField;
            editText2.setError(StringDecoder.decode(str));
            return;
        } else if (activity.emailField.getText().toString().equals(str)) {
            EditText editText3 = activity.emailField;
            editText3.setError(StringDecoder.decode(str));
            return;
        } else if (activity.passwordField.getText().toString().equals(str)) {
            EditText editText4 = activity.passwordField;
            editText4.setError(StringDecoder.decode(str));
            return;
        } else {
            // New maps are created on each submit and stored on the activity, so an earlier
            // attempt's values are not reused.
            activity.headerParams = new HashMap<>();
            HashMap<String, Object> hashMap = activity.headerParams;
            hashMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            activity.formParams = new HashMap<>();
            HashMap<String, Object> hashMap2 = activity.formParams;
            // The confirmation field is not checked above, but its text is still sent, along with
            // the device id and app version held by the activity.
            hashMap2.put(StringDecoder.decode(""), activity.nameField.getText().toString());
            hashMap2.put(StringDecoder.decode(""), activity.surnameField.getText().toString());
            hashMap2.put(StringDecoder.decode(""), activity.emailField.getText().toString());
            hashMap2.put(StringDecoder.decode(""), activity.passwordField.getText().toString());
            hashMap2.put(StringDecoder.decode(""), activity.confirmField.getText().toString());
            hashMap2.put(StringDecoder.decode(""), activity.deviceId);
            hashMap2.put(StringDecoder.decode(""), activity.appVersion);
            // Both maps are attached before sendRequest because sendRequest passes this same
            // ServerRequest object on to RequestSender.
            activity.request.setData(activity.headerParams);
            activity.request.setParams(activity.formParams, 0);
            // The URL is a base value read from preferences with a fixed path appended. The reply
            // comes back through activity.responseHandler.
            activity.request.sendRequest(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), activity.responseHandler);
            activity.headerParams.clear();
            activity.formParams.clear();
            activity.showProgress(true, StringDecoder.decode(""));
        }
    }
}
