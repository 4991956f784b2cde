/*
 * A click listener whose onClick does nothing, so the view it is attached to takes the click
 * without any action.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class DisabledClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;

    DisabledClickListener(HomeListAdapter homeListAdapter) {
        this.adapter = homeListAdapter;
    }

    @Override
    public void onClick(View view) {

    }
}
