/*
 * Handles the reply to a detail request. On success it parses the JSON body into the activity's
 * detailMap, copies nine of its values as text into the screen, then hides mainLayout and shows
 * scrollView. On failure it only puts the message into errorText, so mainLayout stays visible.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import unnamed.StringDecoder;

class CounterLoader implements ResponseListener {

    final LorlenixDetailsActivity activity;

    CounterLoader(LorlenixDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // Malformed JSON, or a body that is not a JSON object, makes Gson throw here, before any
        // view is touched.
        activity.detailMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
        // get(...).toString() throws NullPointerException when the key is missing or its value is
        // JSON null. Gson parses JSON numbers into Double here, so a count of 5 shows as "5.0".
        activity.valueText2.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.valueText3.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.valueText4.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.valueText5.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.valueText6.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.valueText7.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.valueText8.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.extraText5.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        activity.extraText7.setText(activity.detailMap.get(StringDecoder.decode("")).toString());
        // The visibility swap happens only after every text is set, so a throw above leaves
        // mainLayout showing and scrollView unchanged.
        activity.mainLayout.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.errorText.setText(message);
    }
}
