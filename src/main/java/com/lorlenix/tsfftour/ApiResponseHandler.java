/*
 * Turns the answer to a server request into home-screen state. A failure only shows a fixed toast.
 * On success, the JSON body is parsed into a string-keyed map and stored on the activity as
 * pendingParams. When a status field matches, the handler fills several text views and writes
 * values to preferences. It may also show a dialog that cannot be cancelled, and on first run it
 * asks for a permission and subscribes to a messaging topic. ExitTouchListener and
 * TopicSubscribeListener get this handler so they can reach the activity.
 */
package com.lorlenix.tsfftour;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;

import unnamed.StringDecoder;

class ApiResponseHandler implements ResponseListener {

    final LorlenixHomeActivity activity;

    ApiResponseHandler(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        // The tag and message are ignored, so every failure shows the same decoded text.
        AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(String tag, String responseBody, HashMap<String, Object> headers) {
        // With StringMapTypeToken, Gson builds a HashMap<String, Object>, and JSON numbers arrive
        // as Double. That is why later lines go through toString and Double.parseDouble.
        try{  activity.pendingParams = new Gson().fromJson(responseBody, new StringMapTypeToken(this).getType());


        // A missing status key makes get return null, and calling toString on it throws. The catch
        // at the end of this method then shows the raw body.
        if(activity.pendingParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            if(activity.pendingParams.containsKey(StringDecoder.decode(""))) {
                activity. textView16.setText(activity.pendingParams.get(StringDecoder.decode("")).toString());
                activity.prefs.edit().putString(StringDecoder.decode(""), activity.pendingParams.get(StringDecoder.decode("")).toString()).commit();
            }
            if(activity.pendingParams.containsKey(StringDecoder.decode(""))) {
                // A value that is not numeric throws NumberFormatException, which is handled by
                // the catch below.
                activity.textView17.setText(new DecimalFormat(StringDecoder.decode(""))
                        .format(Double.parseDouble(activity.pendingParams.get(StringDecoder.decode("")).toString())));
            }
            if (activity.pendingParams.containsKey(StringDecoder.decode(""))) {
                activity.textView20.setText(new DecimalFormat(StringDecoder.decode(""))
                        .format(Double.parseDouble(activity.pendingParams.get(StringDecoder.decode("")).toString())));
            }
            // Both keys must be present, because the next line reads both values.
            if(activity.pendingParams.containsKey(StringDecoder.decode("") )&& activity.pendingParams.containsKey(StringDecoder.decode(""))) {
                // The two values are added, cut to a whole number by the long cast, then turned
                // back to double for formatting. For example, 10.7 + 5.6 = 16.3 becomes 16 and is
                // formatted as 16.0.
                activity. textView19.setText(StringDecoder.decode("").concat(new DecimalFormat(StringDecoder.decode("")).format(Double.parseDouble(String.valueOf((long) (Double.parseDouble(activity.pendingParams.get(StringDecoder.decode("")).toString())+Double.parseDouble(activity.pendingParams.get(StringDecoder.decode("")).toString())))))) );
                // The same whole-number cut applies to a single value, so 42.9 is shown from 42.
                activity. textView2.setText(StringDecoder.decode("").concat(new DecimalFormat(StringDecoder.decode("")).format(Double.parseDouble(String.valueOf((long) Double.parseDouble(activity.pendingParams.get(StringDecoder.decode("")).toString()))))) );
            }
            if(activity.pendingParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                activity.textView16.setText( StringDecoder.decode(""));
                // The dialog is only shown when a second field matches.
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                View view = activity.getLayoutInflater().inflate(R.layout.simple_view, null);


                // A transparent window background lets the inflated layout's own shape show.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setView(view);
                LinearLayout send = view.findViewById(R.id.home2);
                LinearLayout exit = view.findViewById(R.id.home);

                TextView description = view.findViewById(R.id.IO);
                description.setText(StringDecoder.decode("").concat(activity.pendingParams.get(StringDecoder.decode("")).toString()));

                activity.styleButton(send, StringDecoder.decode(""), StringDecoder.decode(""), 6, 0, StringDecoder.decode(""));
                activity.styleButton(exit, StringDecoder.decode(""), StringDecoder.decode(""), 4, 0, StringDecoder.decode(""));

                // A touch on the exit layout calls finishAffinity through ExitTouchListener.
                exit.setOnTouchListener(new ExitTouchListener(this));
                // Back cannot dismiss the dialog, so the exit layout is the way out.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
            // The guard preference is empty only until the next line writes it. The permission
            // request and topic subscription therefore run once, until preferences are cleared.
            if(activity.prefs.getString(StringDecoder.decode(""), "").equals("") ) {
                activity.  prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
                // Runtime permissions exist from API 23 (M). The code 1111 comes back in the
                // activity's permission result callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&  activity.checkSelfPermission( StringDecoder.decode(""))
                        == PackageManager.PERMISSION_DENIED) {
                    activity.requestPermissions(new String[]{StringDecoder.decode("")}, 1111);
                }
                // When offline, the subscription is skipped and is not retried, because the guard
                // was already written above.
                if(AppUtils.isNetworkConnected(activity.getApplicationContext())) {
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.pendingParams.get(StringDecoder.decode("")).toString()).addOnCompleteListener(new TopicSubscribeListener(this));
                }

            }
            // A decoded separator and a response value are appended to the stored string. Each
            // matching success makes that string longer, and commit writes it synchronously.
            activity.prefs.edit().putString(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("").concat(activity.pendingParams.get(StringDecoder.decode("")).toString())) ).  commit();
            // The image URI comes from preferences. If the key is absent, the URI is parsed from
            // an empty string.
            Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.prefs.getString(StringDecoder.decode(""), ""))).into(activity.circleImage1);
            // INVISIBLE keeps the view's layout space, unlike GONE.
            activity.circleImage2.setVisibility(activity.pendingParams.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode("")) ? View.VISIBLE : View.INVISIBLE);
        }
        else
        {
            AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));

        }}catch (Exception ex){
            // Any exception in the success path shows the raw response body.
            AppUtils.showToast(activity.getApplicationContext(), responseBody);
        }}
}
