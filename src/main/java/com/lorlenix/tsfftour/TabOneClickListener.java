/*
 * Switches the history screen to the first tab. It restyles all three tab buttons with styleTab,
 * starting with the clicked one, then hides every content view behind the progress view. It then
 * sends a request built from stored preferences, and the reply goes to tabOneCallback.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class TabOneClickListener implements View.OnClickListener {
        final com.lorlenix.tsfftour.LorlenixHistoryActivity activity;

           TabOneClickListener(com.lorlenix.tsfftour.LorlenixHistoryActivity activity) {
              this.activity = activity;
           }

           @Override
           public void onClick(View view) {
              this.activity.styleTab(this.activity.tabOneButton, StringDecoder.decode(""), StringDecoder.decode(""), 12.0D, 2.0D, StringDecoder.decode(""));
              this.activity.styleTab(this.activity.tabTwoButton, StringDecoder.decode(""), StringDecoder.decode(""), 12.0D, 2.0D, StringDecoder.decode(""));
              this.activity.styleTab(this.activity.tabThreeButton, StringDecoder.decode(""), StringDecoder.decode(""), 12.0D, 2.0D, StringDecoder.decode(""));
              // Every content view is hidden before the request, so only the reply handler decides
              // which view reappears.
              this.activity.progressView.setVisibility(View.VISIBLE);
              this.activity.errorView.setVisibility(View.GONE);
              this.activity.historyRecycler.setVisibility(View.GONE);
              this.activity.resultRecycler.setVisibility(View.GONE);
              this.activity.listRecycler.setVisibility(View.GONE);
              this.activity.tabOneParams = new HashMap<>();
              // The single request parameter is a stored preference that defaults to an empty
              // string when its key is missing.
              this.activity.tabOneParams.put(StringDecoder.decode(""), this.activity.prefs.getString(StringDecoder.decode(""), ""));
              this.activity.tabOneLoader.setData(this.activity.tabOneParams);
              // The URL is another stored preference with a decoded suffix appended; a missing
              // preference leaves only that suffix.
              this.activity.tabOneLoader.sendRequest(StringDecoder.decode(""), this.activity.prefs.getString(StringDecoder.decode(""), "").concat(StringDecoder.decode("")), StringDecoder.decode(""), this.activity.tabOneCallback);
              this.activity.tabOneParams.clear();
           }
        }
