/*
 * A GradientDrawable for input fields: configure sets corner radius, stroke and fill in one call
 * and returns the same drawable for chaining.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class RoundedFieldDrawable extends GradientDrawable {
    final LorlenixLoginActivity activity;

    RoundedFieldDrawable(LorlenixLoginActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
