/*
 * Wraps one inflated result row view and keeps the ResultAdapter that built it.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResultViewHolder extends RecyclerView.ViewHolder {
final ResultAdapter adapter;

    public ResultViewHolder(ResultAdapter adapter, View itemView) {
super(itemView);
this.adapter = adapter;
}
}
