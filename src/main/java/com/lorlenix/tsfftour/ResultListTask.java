package com.lorlenix.tsfftour;

import android.os.AsyncTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ResultListTask extends AsyncTask {
    final ResultLoadHandler caller;

    ResultListTask(ResultLoadHandler caller) {
        this.caller = caller;
    }

    protected ArrayList<HashMap<String, Object>> parseList(String... strArr) {
        String str = strArr[0];
        if (str.equals(StringDecoder.decode(""))) {
            return null;
        }
        try {
            ArrayList<HashMap<String, Object>> arrayList = (ArrayList) new Gson().fromJson(str, new ResultListTypeToken(this).getType());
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
            caller.activity.statusText.setVisibility(0);
            caller.activity.emptyText.setVisibility(0);
            caller.activity.iconImage.setVisibility(8);
            caller.activity.statusIcon.setVisibility(8);
            caller.activity.listRecycler.setVisibility(8);
            caller.activity.gridRecycler.setVisibility(8);
            return;
        }
        caller.activity.listRecycler.setAdapter(new ResultListAdapter(caller.activity, arrayList));
        caller.activity.gridRecycler.setAdapter(new ResultRowAdapter(caller.activity, arrayList));
        caller.activity.iconImage.setVisibility(8);
        caller.activity.statusIcon.setVisibility(8);
        caller.activity.listRecycler.setVisibility(0);
        caller.activity.statusText.setVisibility(8);
        caller.activity.emptyText.setVisibility(8);
        caller.activity.gridRecycler.setVisibility(0);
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
