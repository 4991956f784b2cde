/*
 * Click handler for a result row's rank tile; onClick has an empty body, so a tap has no effect.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ResultItemClickListener2 implements View.OnClickListener {

	final ResultListAdapter adapter;

	ResultItemClickListener2(ResultListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
