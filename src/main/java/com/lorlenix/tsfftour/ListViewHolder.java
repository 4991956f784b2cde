/*
 * Holds one inflated list row view and the ListAdapter that created it.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListViewHolder extends RecyclerView.ViewHolder {
final ListAdapter adapter;

    public ListViewHolder(ListAdapter adapter, View itemView) {
super(itemView);
this.adapter = adapter;
}
}
