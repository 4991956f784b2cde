/*
 * GradientDrawable whose configure call applies a corner radius and a solid fill color, then
 * returns the same instance so creation and styling fit in one expression.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawableAlt extends GradientDrawable {

	final LorlenixWalletActivity activity;

	RoundedColorDrawableAlt(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable configure(int cornerRadius, int colorValue) {
		setCornerRadius(cornerRadius);
		setColor(colorValue);
		return this;
	}
}
