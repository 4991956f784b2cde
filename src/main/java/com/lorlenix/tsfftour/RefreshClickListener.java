/*
 * Starts a refresh of the match list. It builds a four-entry request map from stored preferences
 * and decoded constants, hands the map to refreshLoader with a ReloadHandler callback, then shows
 * the top card and hides the list and bottom card.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class RefreshClickListener implements View.OnClickListener {

    final LorlenixFreefireActivity activity;

    RefreshClickListener(LorlenixFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.itemData = new HashMap<>();
        activity.itemData.put(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), ""));
        activity.itemData.put(StringDecoder.decode(""), activity.prefs.getString(StringDecoder.decode(""), ""));
        activity.itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.refreshLoader.setParams(activity.itemData, 0);
        activity.refreshLoader.sendRequest(StringDecoder.decode(""),
            activity.prefs.getString(StringDecoder.decode(""), "")
                .concat(StringDecoder.decode("")),
            StringDecoder.decode(""),
            new ReloadHandler(activity)
        );
        activity.itemData.clear();
        // Rotation is reset to 0 with no animation, so ReloadHandler's rotation to 360 makes one
        // full turn on each refresh.
        activity.actionImage.animate().setDuration(0).rotation(0f);
        // The action image stays disabled until ReloadHandler re-enables it in either callback, so
        // a second refresh can't be started from it before a reply arrives.
        activity.actionImage.setEnabled(false);
        activity.topCardLayout.setVisibility(View.VISIBLE);
        activity.itemList.setVisibility(View.GONE);
        activity.bottomCardLayout.setVisibility(View.GONE);
    }
}
