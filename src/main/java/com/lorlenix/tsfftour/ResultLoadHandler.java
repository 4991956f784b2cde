/*
 * Receives the result list reply. onSuccess hands parsing to a ResultListTask and hides both
 * status icons at once, before parsing finishes. A reply equal to a fixed value also starts the
 * activity's progress timer. onFailure hides the loading state and shows the failure text as a
 * toast.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResultLoadHandler implements ResponseListener {
    final LorlenixResultActivity activity;

    ResultLoadHandler(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        new ResultListTask(this).execute(new String[]{response});
        activity.statusIcon.setVisibility(View.GONE);
        activity.iconImage.setVisibility(View.GONE);
        if (response.equals(StringDecoder.decode(""))) {
            activity.startProgressTimer();
        }
    }

    @Override 
    public void onFailure(String tag, String response) {
        activity.showLoading(false, "");
        AppUtils.showToast(activity.getApplicationContext(), response);
    }
}
