package com.lorlenix.tsfftour;

import java.util.HashMap;

import unnamed.StringDecoder;

class ResultLoadHandler implements ResponseListener {
    final LorlenixResultActivity activity;

    ResultLoadHandler(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        new ResultListTask(this).execute(new String[]{str2});
        activity.statusIcon.setVisibility(8);
        activity.iconImage.setVisibility(8);
        if (str2.equals(StringDecoder.decode(""))) {
            activity.startProgressTimer();
        }
    }

    @Override 
    public void onFailure(String str, String str2) {
        activity.showLoading(false, "");
        AppUtils.showToast(activity.getApplicationContext(), str2);
    }
}
