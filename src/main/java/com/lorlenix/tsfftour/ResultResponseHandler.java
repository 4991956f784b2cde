/*
 * Fills the result screen's detail views from a reply holding one JSON object. The parsed map is
 * kept on the activity as resultData. Each view is set only when its key is present, so a missing
 * key leaves that view's earlier text unchanged. The last key supplies the activity's resultId,
 * and failures leave everything as it was.
 */
package com.lorlenix.tsfftour;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResultResponseHandler implements ResponseListener {
    final LorlenixResultActivity activity;

    ResultResponseHandler(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.resultData = (HashMap) new Gson().fromJson(response, new ResultMapTypeToken(this).getType());
        if (activity.resultData.containsKey(StringDecoder.decode(""))) {
            activity.infoText1.setText(activity.resultData.get(StringDecoder.decode("")).toString());
        }
        if (activity.resultData.containsKey(StringDecoder.decode(""))) {
            // Some values get fixed text attached: this one gets a prefix, and the next two get a
            // suffix.
            activity.infoText2.setText(StringDecoder.decode("").concat(activity.resultData.get(StringDecoder.decode("")).toString()));
        }
        if (activity.resultData.containsKey(StringDecoder.decode(""))) {
            activity.subtitleText.setText(activity.resultData.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("")));
        }
        if (activity.resultData.containsKey(StringDecoder.decode(""))) {
            activity.priceText.setText(activity.resultData.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("")));
        }
        if (activity.resultData.containsKey(StringDecoder.decode(""))) {
            activity.durationText.setText(activity.resultData.get(StringDecoder.decode("")).toString());
        }
        if (activity.resultData.containsKey(StringDecoder.decode(""))) {
            // resultId is kept as a string whatever JSON type it had. Gson reads a bare number
            // into Object as a Double, so 42 becomes "42.0".
            activity.resultId = activity.resultData.get(StringDecoder.decode("")).toString();
        }
    }

    @Override 
    public void onFailure(String tag, String response) {
    }
}
