/*
 * GradientDrawable whose applyStyle sets the corner radius and fill colour in one call and returns
 * itself, so it can be styled inline.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable extends GradientDrawable {

    final LorlenixFreefireActivity activity;

    RoundedDrawable(LorlenixFreefireActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
