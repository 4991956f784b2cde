/*
 * Focus listener that opens the system account picker, limited to one account type, each time its
 * view gains focus.
 */
package com.lorlenix.tsfftour;

import android.accounts.AccountManager;
import android.view.View;

import unnamed.StringDecoder;

class EmailFocusListener implements View.OnFocusChangeListener {
    final LorlenixForgotActivity activity;

    EmailFocusListener(LorlenixForgotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, and each later refocus opens the picker again, even right
        // after an account was chosen.
        if (hasFocus) {
            // The chosen account's email comes back in onActivityResult (request 94)
            activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{StringDecoder.decode("")}, false, null, null, null, null), 94);
        }
    }
}
