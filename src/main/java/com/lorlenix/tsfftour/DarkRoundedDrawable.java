/*
 * A GradientDrawable that HomeResponseListener uses as the rounded, single-color title background
 * of one notice dialog variant.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class DarkRoundedDrawable extends GradientDrawable {
    final HomeResponseListener outer;

    DarkRoundedDrawable(HomeResponseListener outer) {
        super();
        this.outer = outer;
    }

    /**
     * Returns itself, so the call can be chained straight into setBackground.
     */
    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
