/*
 * A RecyclerView view holder that wraps one inflated row view and keeps the adapter that created
 * it.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeViewHolder extends RecyclerView.ViewHolder {
    final HomeListAdapter adapter;

    public HomeViewHolder(HomeListAdapter homeListAdapter, final View view) {
        super(view);
        this.adapter = homeListAdapter;
    }
}
