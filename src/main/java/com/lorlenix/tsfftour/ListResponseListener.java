/*
 * Parses a list response off the main thread and applies it on the UI thread. It either appends a
 * page to activity.listItems or replaces that list. The response code selects the mode: one
 * StringDecoder value means append, and any other value means a full reload that installs a new
 * adapter and leaves only recyclerView1 visible. A body equal to a StringDecoder marker skips
 * parsing. In that case it shows a toast, and in reload mode it also leaves only linearLayout72
 * visible.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.StringDecoder;

class ListResponseListener implements ResponseListener {
    final LorlenixHomeActivity activity;

    ListResponseListener(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public void onSuccess(final String code, final String responseBody, final HashMap<String, Object> headers) {
        // Each response gets a new single-thread executor. Gson parsing runs on that thread, and
        // every view change is posted back through runOnUiThread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                if (responseBody.equals(StringDecoder.decode(""))) {
                    activity.runOnUiThread(() -> {
                        if (code.equals(StringDecoder.decode(""))) {
                            AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
                        } else {
                            AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
                            activity.linearLayout73.setVisibility(View.GONE);
                            activity.linearLayout72.setVisibility(View.VISIBLE);
                            activity.linearLayout71.setVisibility(View.GONE);
                            activity.recyclerView1.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // The result is parsed into a local final list so the UI lambda can capture
                    // it; listItems itself is changed only on the UI thread.
                    final ArrayList<HashMap<String, Object>> list = new Gson().fromJson(responseBody, new ListResponseType(this).getType());
                    activity.runOnUiThread(() -> {
                        if (code.equals(StringDecoder.decode(""))) {
                            // Append mode starts an empty list if nothing was loaded before.
                            if (activity.listItems == null) {
                                activity.listItems = new ArrayList<>();
                            }
                            // The old size is the insert position. For example, with 20 items and
                            // a 10-item page, notifyItemRangeInserted(20, 10) refreshes only rows
                            // 20 to 29.
                            int startIndex = activity.listItems.size();
                            activity.listItems.addAll(list);
                            activity.recyclerView1.getAdapter().notifyItemRangeInserted(startIndex, list.size());
                        } else {
                            // Reload replaces the list reference and installs a new adapter built
                            // on it, instead of notifying the old adapter.
                            activity.listItems = list;
                            activity.recyclerView1.setAdapter(new HomeListAdapter(activity, activity.listItems));
                            activity.linearLayout73.setVisibility(View.GONE);
                            activity.linearLayout72.setVisibility(View.GONE);
                            activity.linearLayout71.setVisibility(View.GONE);
                            activity.recyclerView1.setVisibility(View.VISIBLE);
                        }
                    });
                }
            } catch (Exception e) {
                // The catch runs on the worker thread, so the toast is posted to the UI thread. It
                // shows the top stack frame's file, class, method and line, followed by the
                // message.
                activity.runOnUiThread(() -> AppUtils.showToast(activity.getApplicationContext(), new StringBuilder(String.valueOf(e.getStackTrace()[0].getFileName())).append("\n ").append(e.getStackTrace()[0].getClassName()).append(StringDecoder.decode("")).append(e.getStackTrace()[0].getMethodName()).append(StringDecoder.decode("")).append(e.getStackTrace()[0].getLineNumber()).append(StringDecoder.decode("")).append(e.getMessage()).toString()));
            }
        });
        // the thread ends once the parse is done
        executor.shutdown();
    }
}
