/*
 * Subclass of SendBackground that adds no behaviour, only its own type built with a
 * LorlenixForgotActivity.
 */
package com.lorlenix.tsfftour;

class CloseBackground extends SendBackground {
    CloseBackground(LorlenixForgotActivity activity) {
        super(activity);
    }
}
