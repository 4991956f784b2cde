package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResultRowViewHolder extends RecyclerView.ViewHolder {

	// Member Variables
	final ResultRowAdapter adapter;

	// Constructor
	public ResultRowViewHolder(ResultRowAdapter adapter, View review) {
		super(review);
		this.adapter = adapter;
	}
}
