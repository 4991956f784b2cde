package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class ResendBackground extends GradientDrawable {
    final LorlenixForgotActivity activity;

    ResendBackground(LorlenixForgotActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
