/*
 * Row holder for ResultListAdapter, holding the inflated row as itemView for bindRow's id lookups
 * and a reference to the adapter.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResultViewHolder2 extends RecyclerView.ViewHolder {

	final ResultListAdapter adapter;

	public ResultViewHolder2(ResultListAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
	}
}
