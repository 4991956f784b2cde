/*
 * On click, shows the activity's info dialog with two strings read from the map of the item at the
 * captured position; a key missing from that map makes get return null and toString throw.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    /**
     * Fixed when the row is bound; the map is looked up again at click time, so it reads whatever
     * item then sits at this position.
     */
    private final int index;

    DetailClickListener(HomeListAdapter homeListAdapter, int index) {
        this.adapter = homeListAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showInfoDialog(
                (adapter.items.get(index)).get(unnamed.a.a("")).toString(),
                (adapter.items.get(index)).get(unnamed.a.a("")).toString());
    }
}
