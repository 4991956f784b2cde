/*
 * Parses a list reply off the main thread, then fills the result screen with it. doInBackground
 * calls parseList on a worker thread, and onPostExecute calls displayList on the UI thread, so
 * views are touched only in displayList. A null list, from the fixed reply or a parse error, puts
 * the screen into its empty state, with status texts shown and icons and lists hidden.
 */
package com.lorlenix.tsfftour;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ResultListTask extends AsyncTask {
    final ResultLoadHandler caller;

    ResultListTask(ResultLoadHandler caller) {
        this.caller = caller;
    }

    protected ArrayList<HashMap<String, Object>> parseList(String... responses) {
        String response = responses[0];
        // A reply equal to this fixed value has nothing to parse, so it leads to the same empty
        // state as a failure.
        if (response.equals(StringDecoder.decode(""))) {
            return null;
        }
        try {
            ArrayList<HashMap<String, Object>> arrayList = (ArrayList) new Gson().fromJson(response, new ResultListTypeToken(this).getType());
            // Sorting happens here on the worker thread, before the list reaches either adapter.
            AppUtils.sortList(arrayList, StringDecoder.decode(""), true, false);
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void displayList(ArrayList<HashMap<String, Object>> arrayList) {
        super.onPostExecute(arrayList);
        if (arrayList == null) {
            caller.activity.statusText.setVisibility(View.VISIBLE);
            caller.activity.emptyText.setVisibility(View.VISIBLE);
            caller.activity.iconImage.setVisibility(View.GONE);
            caller.activity.statusIcon.setVisibility(View.GONE);
            caller.activity.listRecycler.setVisibility(View.GONE);
            caller.activity.gridRecycler.setVisibility(View.GONE);
            return;
        }
        // Both recyclers get adapters over the same list object, so they show the same rows.
        caller.activity.listRecycler.setAdapter(new ResultListAdapter(caller.activity, arrayList));
        caller.activity.gridRecycler.setAdapter(new ResultRowAdapter(caller.activity, arrayList));
        caller.activity.iconImage.setVisibility(View.GONE);
        caller.activity.statusIcon.setVisibility(View.GONE);
        caller.activity.listRecycler.setVisibility(View.VISIBLE);
        caller.activity.statusText.setVisibility(View.GONE);
        caller.activity.emptyText.setVisibility(View.GONE);
        caller.activity.gridRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return parseList((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        displayList((ArrayList) obj);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
