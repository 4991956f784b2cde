/*
 * Adds nothing to CodeBackgroundOne; styling comes from its inherited applyStyle with radius,
 * stroke and fill.
 */
package com.lorlenix.tsfftour;

class CodeBackgroundFour extends CodeBackgroundOne {
    CodeBackgroundFour(LorlenixForgotActivity activity) {
        super(activity);
    }
}
