/*
 * Resets the filter view and asks for the list again. Six buttons get identical styling,
 * linearLayout73 is shown, and the list and two other layouts are hidden. A fresh parameter map is
 * built from a stored preference and two fixed values, then sent through apiClient5 with
 * apiCallback5 as the result handler. The steps match SyncClickListener line for line, except the
 * final clear.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class RefreshClickListener2 implements View.OnClickListener {

    final LorlenixHomeActivity activity;
    RefreshClickListener2(LorlenixHomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        // All six buttons get the same arguments, so after the reset none is styled differently
        // from the rest.
        activity.styleButton(activity.linearLayout75, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        activity.styleButton(activity.linearLayout76, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        activity.styleButton(activity.linearLayout77, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        activity.styleButton(activity.linearLayout78, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        activity.styleButton(activity.linearLayout80, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        activity.styleButton(activity.linearLayout79, StringDecoder.decode(""), StringDecoder.decode(""), 12, 2, StringDecoder.decode(""));
        activity.linearLayout73.setVisibility(View.VISIBLE);
        activity.linearLayout72.setVisibility(View.GONE);
        activity.recyclerView1.setVisibility(View.GONE);
        activity.linearLayout71.setVisibility(View.GONE);
        activity.selectedFilter = StringDecoder.decode("");
        // A new map on each click keeps entries from an earlier click out of this request.
        activity. filterParams = new HashMap<>();
        activity.filterParams.put(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), ""));
        activity.filterParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.filterParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.apiClient5.setParams(activity.filterParams, 0);
        // The URL is a stored preference with a decoded suffix appended. An empty preference
        // leaves only the suffix.
        activity.apiClient5.sendRequest(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), activity.apiCallback5);
        // The same map object was passed to setParams. After this line, activity.filterParams
        // holds no entries for any later reader.
        activity. filterParams.clear();
    }
}
