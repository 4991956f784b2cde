/*
 * Builds a touch ripple over a shape filled with one colour whose corner radius is in pixels. The
 * ripple is black at alpha 0x33 (51 of 255, about 20%), and with no mask it is clipped to the
 * shape.
 */
package com.lorlenix.tsfftour;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

class RippleBuilder {
    final LorlenixHomeActivity activity;

    RippleBuilder(LorlenixHomeActivity activity) {
        this.activity = activity;
    }

    public RippleDrawable build(int radius, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(color);
        return new RippleDrawable(ColorStateList.valueOf(0x33000000), shape, null);
    }
}
