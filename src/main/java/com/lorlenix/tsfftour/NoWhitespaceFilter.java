/*
 * Rejects any typed or pasted input that contains whitespace.
 */
package com.lorlenix.tsfftour;

import android.text.InputFilter;
import android.text.Spanned;

class NoWhitespaceFilter implements InputFilter {
    final LorlenixLoginActivity activity;

    NoWhitespaceFilter(LorlenixLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
