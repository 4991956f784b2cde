/*
 * A CodeBackgroundOne for the forgot screen, adding nothing to it.
 */
package com.lorlenix.tsfftour;

class OptionOneBackground extends CodeBackgroundOne {
    OptionOneBackground(LorlenixForgotActivity activity) {
        super(activity);
    }
}
