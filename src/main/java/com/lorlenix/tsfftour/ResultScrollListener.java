/*
 * Scroll listener for the result lists. Both callbacks only forward to
 * RecyclerView.OnScrollListener's default methods, so attaching it changes no scrolling behaviour.
 */
package com.lorlenix.tsfftour;

import androidx.recyclerview.widget.RecyclerView;

class ResultScrollListener extends RecyclerView.OnScrollListener {
    final LorlenixResultActivity activity;

    ResultScrollListener(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override 
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
