/*
 * A GradientDrawable whose chained call sets a corner radius and solid color and returns itself,
 * for ListAdapter card backgrounds.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class ListRoundedDrawable extends GradientDrawable {    final ListAdapter adapter;    ListRoundedDrawable(ListAdapter adapter) {        super();        this.adapter = adapter;    }        public GradientDrawable withCornerAndColor(int cornerRadius, int color) {        setCornerRadius(cornerRadius);        setColor(color);        return this;    }}
