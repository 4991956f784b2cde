/*
 * Handles a third tab reply for the history screen. A failure, or a reply equal to a decoded
 * marker, switches to the error view and shows a toast. Otherwise Gson turns the JSON into a list
 * of maps, which is stored in itemList and shown in historyRecycler through a new HistoryAdapter,
 * while the other two recyclers are hidden.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ItemListCallback implements ResponseListener {
        final com.lorlenix.tsfftour.LorlenixHistoryActivity activity;

           ItemListCallback(LorlenixHistoryActivity activity) {
              this.activity = activity;
           }

           @Override
           public void onFailure(String methodName, String response) {
              this.activity.progressView.setVisibility(View.GONE);
              this.activity.errorView.setVisibility(View.VISIBLE);
              // The failure text from the loader is shown as-is; the recyclers keep their prior
              // visibility.
              AppUtils.showToast(this.activity.getApplicationContext(), response);
           }

           @Override
           public void onSuccess(String methodName, String response, HashMap<String, Object> params) {
              // The comparison is exact, so any reply that differs from the marker text is handed
              // to Gson as JSON.
              if (response.equals(StringDecoder.decode(""))) {
                 this.activity.progressView.setVisibility(View.GONE);
                 this.activity.historyRecycler.setVisibility(View.GONE);
                 this.activity.errorView.setVisibility(View.VISIBLE);
                 this.activity.resultRecycler.setVisibility(View.GONE);
                 this.activity.listRecycler.setVisibility(View.GONE);
                 AppUtils.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
              } else {
                 // RecordListToken provides the generic list type Gson needs; a JSON array of
                 // objects becomes a list of maps.
                 this.activity.itemList = (ArrayList)(new Gson()).fromJson(response, (new RecordListToken(this)).getType());
                 // A new HistoryAdapter replaces the previous one, so earlier rows disappear on
                 // every success.
                 this.activity.historyRecycler.setAdapter(new HistoryAdapter(this.activity, this.activity.itemList));
                 this.activity.progressView.setVisibility(View.GONE);
                 this.activity.errorView.setVisibility(View.GONE);
                 this.activity.listRecycler.setVisibility(View.GONE);
                 this.activity.resultRecycler.setVisibility(View.GONE);
                 this.activity.historyRecycler.setVisibility(View.VISIBLE);


              }

           }
        }
