package com.lorlenix.tsfftour;

import androidx.recyclerview.widget.RecyclerView;

class ResultScrollListener extends RecyclerView.OnScrollListener {
    final LorlenixResultActivity activity;

    ResultScrollListener(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
    }

    @Override 
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }
}
