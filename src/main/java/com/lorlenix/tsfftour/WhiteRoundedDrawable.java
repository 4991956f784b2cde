/*
 * A GradientDrawable used as the white, rounded title background of the acknowledging notice
 * dialog.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class WhiteRoundedDrawable extends GradientDrawable {
    final HomeResponseListener outer;

    WhiteRoundedDrawable(HomeResponseListener outer) {
        super();
        this.outer = outer;
    }

    /**
     * Sets the corner radius in pixels and the fill color, then returns itself for inline use.
     */
    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
