/*
 * Row holder for ResultRowAdapter: keeps the inflated row as itemView, which bindRow searches by
 * id on each bind, plus a reference to its adapter.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResultRowViewHolder extends RecyclerView.ViewHolder {

	final ResultRowAdapter adapter;

	public ResultRowViewHolder(ResultRowAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
	}
}
