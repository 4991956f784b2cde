/*
 * Click listener that acts like the back key, calling the details activity's onBackPressed
 * whatever view is clicked.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final LorlenixDetailsActivity activity;

    ImageClickListener(LorlenixDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
