/*
 * Holds one request's params map, its extra data map, an integer flag and the owning activity.
 * sendRequest passes this whole object to the RequestSender singleton, together with the method,
 * url, tag and the listener that receives the answer.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;

import java.util.HashMap;

public class ServerRequest {
    private Activity activity;
    private HashMap<String, Object> params = new HashMap<>();
    private HashMap<String, Object> data = new HashMap<>();
    private int flag = 0;

    public ServerRequest(Activity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void sendRequest(String method, String url, String tag, ResponseListener responseListener) {
        RequestSender.getInstance().send(this, method, url, tag, responseListener);
    }

    /**
     * setData and setParams keep the caller's map itself, not a copy, so later changes to that map
     * show through getData and getParams.
     */
    public void setData(HashMap<String, Object> data) {
        this.data = data;
    }

    public void setParams(HashMap<String, Object> params, int flag) {
        this.params = params;
        this.flag = flag;
    }

    public HashMap<String, Object> getData() {
        return this.data;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public int getFlag() {
        return this.flag;
    }
}
