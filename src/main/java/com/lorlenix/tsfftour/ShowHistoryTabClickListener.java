/*
 * Switches the money screen's panels according to the shared currentMode field, which the other
 * tab listeners also set. If the mode matches a fixed value, the mode changes and all three panels
 * are hidden. Otherwise only the history panel is shown. The wallet, history and transfer tabs are
 * restyled to match.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ShowHistoryTabClickListener implements View.OnClickListener {
    final LorlenixMoneyActivity activity;

    ShowHistoryTabClickListener(LorlenixMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Which branch runs depends only on currentMode as the last tab click left it.
        if (activity.currentMode.equals(unnamed.a.a(""))) {
            activity.currentMode = unnamed.a.a("");
            activity.walletPanel.setVisibility(View.INVISIBLE);
            activity.historyPanel.setVisibility(View.INVISIBLE);
            activity.transferPanel.setVisibility(View.INVISIBLE);
            activity.styleTab(activity.walletTab, unnamed.a.a(""), unnamed.a.a(""), 8, 0, unnamed.a.a(""));
            activity.styleTab(activity.historyTab, unnamed.a.a(""), unnamed.a.a(""), 8, 0, unnamed.a.a(""));
        } else {
            activity.currentMode = unnamed.a.a("");
            activity.walletPanel.setVisibility(View.INVISIBLE);
            activity.historyPanel.setVisibility(View.VISIBLE);
            activity.transferPanel.setVisibility(View.INVISIBLE);
            activity.styleTab(activity.historyTab, unnamed.a.a(""), unnamed.a.a(""), 8, 0, unnamed.a.a(""));
            activity.styleTab(activity.walletTab, unnamed.a.a(""), unnamed.a.a(""), 8, 0, unnamed.a.a(""));
        }
        // The transfer tab is restyled the same way in both branches.
        activity.styleTab(activity.transferTab, unnamed.a.a(""), unnamed.a.a(""), 8, 0, unnamed.a.a(""));
    }
}
