/*
 * A GradientDrawable tied to the forgot screen; applyStyle sets the corner radius in pixels and
 * the fill colour and returns this drawable, so the call can go straight into setBackground.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class SendBackground extends GradientDrawable {
    final LorlenixForgotActivity activity;

    SendBackground(LorlenixForgotActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
