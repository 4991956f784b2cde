package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class ResultBadgeDrawable extends GradientDrawable {
    final LorlenixResultActivity activity;

    ResultBadgeDrawable(LorlenixResultActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyCornerColor(int r, int r2) {
        setCornerRadius(r);
        setColor(r2);
        return this;
    }
}
