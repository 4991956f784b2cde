/*
 * GradientDrawable that styles itself in one call: applyStyle sets corner radius r, stroke width
 * r2, stroke color r3 and fill color r4, then returns itself.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class RegisterInputDrawable extends GradientDrawable {
    final LorlenixRegisterActivity activity;

    RegisterInputDrawable(LorlenixRegisterActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int r, int r2, int r3, int r4) {
        setCornerRadius(r);
        setStroke(r2, r3);
        setColor(r4);
        return this;
    }
}
