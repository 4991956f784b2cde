/*
 * Adds nothing to CodeBackgroundOne; styling comes from its inherited applyStyle with radius,
 * stroke and fill.
 */
package com.lorlenix.tsfftour;

class CodeBackgroundThree extends CodeBackgroundOne {
    CodeBackgroundThree(LorlenixForgotActivity activity) {
        super(activity);
    }
}
