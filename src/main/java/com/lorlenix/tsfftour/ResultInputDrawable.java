/*
 * GradientDrawable that styles itself: applyCornerColor sets the corner radius and fill color
 * without a stroke, then returns itself for use in one expression.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class ResultInputDrawable extends GradientDrawable {
    final LorlenixResultActivity activity;

    ResultInputDrawable(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyCornerColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
