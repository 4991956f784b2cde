package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class ResultTagDrawable extends GradientDrawable {
    final LorlenixResultActivity activity;

    ResultTagDrawable(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyCornerColor(int r, int r2) {
        setCornerRadius(r);
        setColor(r2);
        return this;
    }
}
