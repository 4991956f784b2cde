/*
 * Adds nothing to CodeBackgroundOne; styling comes from its inherited applyStyle with radius,
 * stroke and fill.
 */
package com.lorlenix.tsfftour;

class CodeBackgroundTwo extends CodeBackgroundOne {
    CodeBackgroundTwo(LorlenixForgotActivity activity) {
        super(activity);
    }
}
