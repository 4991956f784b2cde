/*
 * A GradientDrawable whose setCornerAndColor sets one corner radius for all corners and a solid
 * fill, then returns itself so it can be passed straight to setBackground.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawableFirst extends GradientDrawable {
    final HomeListAdapter adapter;

    CornerColorDrawableFirst(HomeListAdapter homeListAdapter) {
        this.adapter = homeListAdapter;
    }

    public GradientDrawable setCornerAndColor(int corner, int color) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
