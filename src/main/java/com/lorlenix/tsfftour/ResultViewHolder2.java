package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResultViewHolder2 extends RecyclerView.ViewHolder {

	// Member Variables
	final ResultListAdapter adapter;

	// Constructor
	public ResultViewHolder2(ResultListAdapter adapter, View review) {
		super(review);
		this.adapter = adapter;
	}
}
