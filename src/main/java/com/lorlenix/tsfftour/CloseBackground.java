package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class CloseBackground extends GradientDrawable {
    final LorlenixForgotActivity activity;

    CloseBackground(LorlenixForgotActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
