/*
 * Parses a JSON string into a list of string-keyed maps off the UI thread, then shows it.
 * doInBackground parses the first parameter with Gson. onPostExecute then sets a new
 * ItemListAdapter on the owner's activity list, or toasts the raw text when parsing returned null.
 * lastJson carries that text from the background step to the UI step.
 */
package com.lorlenix.tsfftour;

import android.os.AsyncTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

class ListLoadTask extends AsyncTask {

    final ItemListResponseListener owner;

    ListLoadTask(ItemListResponseListener owner) {
        this.owner = owner;
    }

    private String lastJson;

    /**
     * Only json[0] is read; any parse exception is printed and turned into null, which selects the
     * toast path in showResults.
     */
    protected ArrayList<HashMap<String, Object>> parseJson(String... json) {
        lastJson = json[0];
        try {
            return new Gson().fromJson(lastJson, new ListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void showResults(ArrayList<HashMap<String, Object>> loadedList) {
        if (loadedList != null) {
            owner.activity.recyclerList.setAdapter(new ItemListAdapter(owner.activity, loadedList));
        } else {
            AppUtils.showToast(owner.activity.getApplicationContext(), lastJson);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return parseJson((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResults((ArrayList<HashMap<String, Object>>)result);
    }
}
