/*
 * Handles another tab reply for the history screen. A failure, or a reply equal to a decoded
 * marker string, hides the progress view, shows the error view and raises a toast. Any other reply
 * is parsed by Gson into a list of maps, stored in historyList and bound to listRecycler through a
 * new ListAdapter. listRecycler is then made the only visible content view.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class HistoryListCallback implements ResponseListener {
        final com.lorlenix.tsfftour.LorlenixHistoryActivity activity;

           HistoryListCallback(LorlenixHistoryActivity activity) {
              this.activity = activity;
           }

           @Override
           public void onFailure(String methodName, String response) {
              this.activity.progressView.setVisibility(View.GONE);
              this.activity.errorView.setVisibility(View.VISIBLE);
              // Only progress and error visibility change here; whichever recycler was visible
              // before the request keeps its state.
              AppUtils.showToast(this.activity.getApplicationContext(), response);
           }

           @Override
           public void onSuccess(String methodName, String response, HashMap<String, Object> params) {
              // An exact match on the marker selects the empty-result branch; every other text is
              // handed to Gson as JSON.
              if (response.equals(StringDecoder.decode(""))) {
                 // The toast is raised before the views are switched; the order has no effect on
                 // the final visibility.
                 AppUtils.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
                 this.activity.progressView.setVisibility(View.GONE);
                 this.activity.historyRecycler.setVisibility(View.GONE);
                 this.activity.errorView.setVisibility(View.VISIBLE);
                 this.activity.resultRecycler.setVisibility(View.GONE);
                 this.activity.listRecycler.setVisibility(View.GONE);
              } else {
                 // The token's runtime type makes Gson produce a list of string-keyed maps, with
                 // numbers arriving as Double values.
                 this.activity.historyList = (ArrayList)(new Gson()).fromJson(response, (new HistoryListTypeToken(this)).getType());
                 this.activity.listRecycler.setAdapter(new ListAdapter(this.activity, this.activity.historyList));
                 this.activity.progressView.setVisibility(View.GONE);
                 this.activity.errorView.setVisibility(View.GONE);
                 this.activity.listRecycler.setVisibility(View.VISIBLE);
                 this.activity.resultRecycler.setVisibility(View.GONE);
                 this.activity.historyRecycler.setVisibility(View.GONE);
              }

           }
        }
