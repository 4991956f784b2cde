/*
 * Response listener for the details activity. It passes a successful body, unparsed, to a new
 * ListLoadTask, and shows a failure message as a toast on the application context.
 */
package com.lorlenix.tsfftour;

import java.util.HashMap;

class ItemListResponseListener implements ResponseListener {

    final LorlenixDetailsActivity activity;

    ItemListResponseListener(LorlenixDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        new ListLoadTask(this).execute(new String[]{response});
    }

    @Override
    public void onFailure(String tag, String message) {
        AppUtils.showToast(activity.getApplicationContext(), message);
    }
}
