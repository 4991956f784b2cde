/*
 * A SendBackground for the forgot screen, adding nothing of its own.
 */
package com.lorlenix.tsfftour;

class ResendBackground extends SendBackground {
    ResendBackground(LorlenixForgotActivity activity) {
        super(activity);
    }
}
