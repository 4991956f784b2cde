package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class OptionTwoBackground extends GradientDrawable {
    final LorlenixForgotActivity activity;

    OptionTwoBackground(LorlenixForgotActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
