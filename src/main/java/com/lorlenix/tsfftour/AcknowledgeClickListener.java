/*
 * Handles a tap on the OK button of the white notice dialog. It stores a StringDecoder value under
 * a StringDecoder preference key and then closes the dialog.
 */
package com.lorlenix.tsfftour;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import unnamed.StringDecoder;

class AcknowledgeClickListener implements View.OnClickListener {
    final HomeResponseListener outer;
    private final AlertDialog dialog;

    AcknowledgeClickListener(HomeResponseListener outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = outer.activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode(""));
        // commit() writes synchronously, so the value is saved before the dialog is dismissed.
        editor.commit();
        dialog.dismiss();
    }
}
