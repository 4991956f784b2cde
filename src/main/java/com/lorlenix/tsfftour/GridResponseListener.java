/*
 * Shows the result of a request whose body is a JSON array in recyclerView2 on the home activity.
 * Each outcome makes exactly one of three views visible: linearLayout82, recyclerView2 or
 * linearLayout83. A failure, or a body equal to a StringDecoder marker, shows linearLayout82. A
 * body that parses replaces activity.gridItems, shows the list and installs a new GridListAdapter
 * over it.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class GridResponseListener implements ResponseListener {
    final LorlenixHomeActivity activity;

    GridResponseListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {
        activity.linearLayout82.setVisibility(View.VISIBLE);
        activity.recyclerView2.setVisibility(View.GONE);
        activity.linearLayout83.setVisibility(View.GONE);
        AppUtils.showToast(activity.getApplicationContext(), message);
    }

    @Override
    public void onSuccess(final String code, final String responseBody, final HashMap<String, Object> headers) {
        // An exact string match with the marker is treated as "no items", and nothing is parsed.
        if (responseBody.equals(StringDecoder.decode(""))) {
            activity.linearLayout82.setVisibility(View.VISIBLE);
            activity.recyclerView2.setVisibility(View.GONE);
            activity.linearLayout83.setVisibility(View.GONE);
        } else {
            try {
                // Gson needs the TypeToken subclass to recover the generic target
                // ArrayList<HashMap<String,Object>>, which a plain Class cannot carry.
                activity.gridItems = new Gson().fromJson(responseBody, new GridResponseType(this).getType());
                activity.linearLayout82.setVisibility(View.GONE);
                activity.recyclerView2.setVisibility(View.VISIBLE);
                activity.linearLayout83.setVisibility(View.GONE);
                // Each success builds a new adapter over the new list instead of notifying the old
                // one.
                activity.recyclerView2.setAdapter(new GridListAdapter(activity, activity.gridItems ));
            } catch (Exception e) {
                // If fromJson throws, the visibility changes above are skipped and the previous
                // state stays on screen. The toast shows the top stack frame's file, class, method
                // and line, followed by the message.
                AppUtils.showToast(activity.getApplicationContext(), new StringBuilder(String.valueOf(e.getStackTrace()[0].getFileName())).append("\n ").append(e.getStackTrace()[0].getClassName()).append(StringDecoder.decode("")).append(e.getStackTrace()[0].getMethodName()).append(StringDecoder.decode("")).append(e.getStackTrace()[0].getLineNumber()).append(StringDecoder.decode("")).append(e.getMessage()).toString());
            }
        }
    }
}
