/*
 * Handles the server reply for one of the history screen's tabs by deciding which of the
 * activity's views stays visible. A transport failure, or a reply equal to a decoded marker
 * string, shows the error view along with a toast. Any other reply is parsed by Gson into a list
 * of maps, stored in resultList and bound to resultRecycler through a new ResultAdapter. The other
 * two recyclers are hidden.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class DetailsListCallback implements ResponseListener {
        final com.lorlenix.tsfftour.LorlenixHistoryActivity activity;

           DetailsListCallback(LorlenixHistoryActivity activity) {
              this.activity = activity;
           }

           @Override
           public void onFailure(String methodName, String response) {
              this.activity.progressView.setVisibility(View.GONE);
              // A failure leaves the recyclers as they were and only swaps progress for the error
              // view; the toast shows the raw failure text.
              this.activity.errorView.setVisibility(View.VISIBLE);
              AppUtils.showToast(this.activity.getApplicationContext(), response);
           }

           @Override
           public void onSuccess(String methodName, String response, HashMap<String, Object> params) {
              // The marker is matched exactly, so any other reply text, even an empty one, goes to
              // the JSON parser.
              if (response.equals(StringDecoder.decode(""))) {
                 this.activity.progressView.setVisibility(View.GONE);
                 this.activity.historyRecycler.setVisibility(View.GONE);
                 this.activity.errorView.setVisibility(View.VISIBLE);
                 this.activity.resultRecycler.setVisibility(View.GONE);
                 this.activity.listRecycler.setVisibility(View.GONE);
                 AppUtils.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
              } else {
                 // The TypeToken subclass supplies the generic list-of-maps type; Gson stores JSON
                 // numbers in these Object values as Double.
                 this.activity.resultList = (ArrayList)(new Gson()).fromJson(response, (new DetailsListTypeToken(this)).getType());
                 // Each success creates a fresh adapter, which replaces whatever list the recycler
                 // showed before.
                 this.activity.resultRecycler.setAdapter(new ResultAdapter(this.activity, this.activity.resultList));
                 this.activity.progressView.setVisibility(View.GONE);
                 this.activity.errorView.setVisibility(View.GONE);
                 this.activity.listRecycler.setVisibility(View.GONE);
                 this.activity.resultRecycler.setVisibility(View.VISIBLE);
                 this.activity.historyRecycler.setVisibility(View.GONE);

              }

           }
        }
