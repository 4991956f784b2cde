/*
 * A GradientDrawable whose setCornerAndColor sets a uniform corner radius and a solid fill in one
 * call and returns itself for chaining into setBackground.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class JoinCornerDrawable extends GradientDrawable {
    final LorlenixJoinActivity activity;

    JoinCornerDrawable(LorlenixJoinActivity lorlenixJoinActivity) {
        this.activity = lorlenixJoinActivity;
    }

    public GradientDrawable setCornerAndColor(int corner, int color) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
