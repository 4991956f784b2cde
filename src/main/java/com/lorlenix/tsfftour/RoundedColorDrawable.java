/*
 * GradientDrawable with a configure step that sets corner radius and fill color and returns
 * itself, so it can be built and assigned to a view in one expression.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {

	final LorlenixWalletActivity activity;

	RoundedColorDrawable(LorlenixWalletActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable configure(int cornerRadius, int color) {
		setCornerRadius(cornerRadius);
		setColor(color);
		return this;
	}
}
