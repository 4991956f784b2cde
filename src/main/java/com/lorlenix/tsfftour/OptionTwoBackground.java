/*
 * A CodeBackgroundOne for the forgot screen, adding nothing to it.
 */
package com.lorlenix.tsfftour;

class OptionTwoBackground extends CodeBackgroundOne {
    OptionTwoBackground(LorlenixForgotActivity activity) {
        super(activity);
    }
}
