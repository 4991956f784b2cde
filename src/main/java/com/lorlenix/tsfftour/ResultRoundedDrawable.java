/*
 * A GradientDrawable whose chained call applies a corner radius and solid fill and returns itself,
 * for ResultAdapter card backgrounds.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class ResultRoundedDrawable extends GradientDrawable {    final ResultAdapter adapter;    ResultRoundedDrawable(ResultAdapter adapter) {        super();        this.adapter = adapter;    }        public GradientDrawable withCornerAndColor(int cornerRadius, int color) {        setCornerRadius(cornerRadius);        setColor(color);        return this;    }}
