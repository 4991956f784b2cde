/*
 * Holds a GradientDrawable whose applyStyle sets its corner radius and solid fill in place, with
 * no new drawable made.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

// Round background of the developer page's avatar.
class AvatarBackground extends GradientDrawable {

    final LorlenixDeveloperActivity activity;

    AvatarBackground(LorlenixDeveloperActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns this same drawable, so a caller can build, style and assign it as a background in
     * one expression.
     */
    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
