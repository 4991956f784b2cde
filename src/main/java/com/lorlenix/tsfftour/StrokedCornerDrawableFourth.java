/*
 * Builds a rounded, bordered shape: setCornerStrokeAndColor applies one corner radius, a stroke
 * width with its color, and a fill color, returning this drawable for setBackground.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class StrokedCornerDrawableFourth extends GradientDrawable {
    final LorlenixJoinActivity activity;

    StrokedCornerDrawableFourth(LorlenixJoinActivity lorlenixJoinActivity) {
        this.activity = lorlenixJoinActivity;
    }

    public GradientDrawable setCornerStrokeAndColor(int corner, int stroke, int strokeColor, int color) {
        setCornerRadius(corner);
        setStroke(stroke, strokeColor);
        setColor(color);
        return this;
    }
}
