/*
 * Rounded, solid-filled GradientDrawable for the details screen; create makes no new object but
 * mutates this instance and returns it.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class BannerImageBackground extends GradientDrawable {

    final LorlenixDetailsActivity activity;

    BannerImageBackground(LorlenixDetailsActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable create(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
