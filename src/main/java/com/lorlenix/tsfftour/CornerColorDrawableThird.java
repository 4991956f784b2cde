/*
 * A GradientDrawable that takes a corner radius and a fill color in one setCornerAndColor call and
 * returns itself, so building and styling fit in one expression.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawableThird extends GradientDrawable {
    final HomeListAdapter adapter;

    CornerColorDrawableThird(HomeListAdapter homeListAdapter) {
        this.adapter = homeListAdapter;
    }

    public GradientDrawable setCornerAndColor(int corner, int color) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
