/*
 * Handles list responses by parsing the JSON message on a one-off background thread and posting
 * each view and list change back to the UI thread with runOnUiThread. When the tag equals a
 * decoded constant, the parsed items are appended to activity.matches. Otherwise they replace its
 * contents and the card and list visibility is reset. In both branches a message equal to a
 * decoded constant is handled without parsing. activity.matches must already be a non-null list,
 * since both branches call methods on it.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.StringDecoder;

class ResponseHandler implements ResponseListener {

    final LorlenixFreefireActivity activity;

    ResponseHandler(LorlenixFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String message, HashMap<String, Object> responseData) {
        try {
            // Parse off the UI thread, then apply the results on it
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The task captures tag and message. Only parsing runs on this worker; in this class
            // matches, the adapter and the views are touched only inside runOnUiThread blocks.
            executor.execute(() -> {
                try {
                    if (tag.equals(StringDecoder.decode(""))) {
                        if (message.equals(StringDecoder.decode(""))) {
                            activity.runOnUiThread(() ->
                                AppUtils.showToast(
                                    activity.getApplicationContext(),
                                    StringDecoder.decode("")
                                )
                            );
                        } else {
                            // The TypeToken subclass keeps the element type HashMap<String,
                            // Object> at runtime, which a plain ArrayList.class would lose.
                            ArrayList<HashMap<String, Object>> firstList = new Gson().fromJson(
                                message,
                                new FirstPageTypeToken(this).getType()
                            );
                            activity.runOnUiThread(() -> {
                                // lastCount is read before addAll so the insert notice points at
                                // the new tail: with 20 items and 10 parsed, rows 20 to 29 are
                                // reported as inserted.
                                int lastCount = activity.matches.size();
                                activity.matches.addAll(firstList);
                                if (activity.itemList.getAdapter() == null) {
                                    // The first batch makes an adapter over activity.matches
                                    // itself, so later addAll calls show through that same adapter
                                    // once it is notified.
                                    activity.itemList.setAdapter(new ItemAdapter(activity, activity.matches));
                                } else {
                                    activity.itemList.getAdapter().notifyItemRangeInserted(lastCount, firstList.size());
                                }
                            });
                        }
                    } else {
                        // This rotation is posted before the message check, so it runs even if
                        // parsing below throws.
                        activity.runOnUiThread(() ->
                            activity.actionImage.animate().setDuration(1000).rotation(360f)
                        );
                        if (message.equals(StringDecoder.decode(""))) {
                            activity.runOnUiThread(() -> {
                                activity.topCardLayout.setVisibility(View.GONE);
                                activity.itemList.setVisibility(View.GONE);
                                activity.bottomCardLayout.setVisibility(View.VISIBLE);
                                activity.actionImage.setEnabled(true);
                            });
                        } else {
                            ArrayList<HashMap<String, Object>> secondList = new Gson().fromJson(
                                message,
                                new NextPageTypeToken(this).getType()
                            );
                            activity.runOnUiThread(() -> {
                                // clear then addAll keeps the same list object the adapter holds,
                                // so notifyDataSetChanged is enough and no new adapter is needed.
                                activity.matches.clear();
                                activity.matches.addAll(secondList);
                                if (activity.itemList.getAdapter() == null) {
                                    activity.itemList.setAdapter(new ItemAdapter(activity, activity.matches));
                                } else {
                                    activity.itemList.getAdapter().notifyDataSetChanged();
                                }
                                activity.topCardLayout.setVisibility(View.GONE);
                                activity.itemList.setVisibility(View.VISIBLE);
                                activity.bottomCardLayout.setVisibility(View.GONE);
                                activity.actionImage.setEnabled(true);
                            });
                        }
                    }
                } catch (Exception exception) {
                    // A parse error or any other exception inside the task only shows a toast, and
                    // the views keep their current state.
                    activity.runOnUiThread(() ->
                        AppUtils.showToast(
                            activity.getApplicationContext(),
                            StringDecoder.decode("")
                        )
                    );
                }
            });
            // the thread ends once the parse is done
            executor.shutdown();
        } catch (Exception exception) {
            // This outer catch covers only creating the executor and submitting the task to it;
            // exceptions inside the task go to the inner handler.
            AppUtils.showToast(
                activity.getApplicationContext(),
                StringDecoder.decode("")
            );
        }
    }
}
