/*
 * Wraps one inflated history row view for RecyclerView and keeps a reference to the HistoryAdapter
 * that created it.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HistoryViewHolder2 extends RecyclerView.ViewHolder {
final HistoryAdapter adapter;

    public HistoryViewHolder2(HistoryAdapter adapter, View itemView) {
super(itemView);
this.adapter = adapter;
}
}
