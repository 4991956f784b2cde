/*
 * A GradientDrawable that sets corner radius and solid fill in one chained call, which returns
 * itself; HistoryAdapter uses it for card backgrounds.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class HistoryRoundedDrawable extends GradientDrawable {    final HistoryAdapter adapter;    HistoryRoundedDrawable(HistoryAdapter adapter) {        super();        this.adapter = adapter;    }        public GradientDrawable withCornerAndColor(int cornerRadius, int color) {        setCornerRadius(cornerRadius);        setColor(color);        return this;    }}
