/*
 * On a row click, retargets the activity's shared intent to the result activity, adds one extra
 * read from the clicked item's map, starts it, and replaces the default transition with custom
 * animations.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ResultItemClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    private final int index;

    ResultItemClickListener(HomeListAdapter homeListAdapter, int index) {
        this.adapter = homeListAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.intent.setClass(adapter.activity.getApplicationContext(), LorlenixResultActivity.class);
        adapter.activity.intent.putExtra(unnamed.a.a(""), adapter.items.get(index).get(unnamed.a.a("")).toString());
        adapter.activity.startActivity(adapter.activity.intent);
        adapter.activity.overridePendingTransition(2130772033, 2130772036);
    }
}
