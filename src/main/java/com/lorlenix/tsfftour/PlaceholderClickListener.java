/*
 * Another click listener with an empty onClick; the adapter attaches it to the action button when
 * the item's value does not match.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;

    PlaceholderClickListener(HomeListAdapter homeListAdapter) {
        this.adapter = homeListAdapter;
    }

    @Override
    public void onClick(View view) {

    }
}
