/*
 * Scroll listener for a RecyclerView whose two callbacks only call the base class, so attaching it
 * adds no behaviour beyond the default scroll handling.
 */
package com.lorlenix.tsfftour;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    final LorlenixFreefireActivity activity;

    RecyclerScrollListener(LorlenixFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
