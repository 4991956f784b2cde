/*
 * Shows an error text from an extra of the launching Intent in an alert dialog whose message can
 * be selected and copied. The first line of the error is checked against the prefix table. On a
 * match, the prefix is swapped for its label, followed by the rest of that line, a separator and
 * the full error. Without a match the error is shown as it is.
 */
package com.lorlenix.tsfftour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.StringDecoder;

public class DebugActivity extends Activity {
    /**
     * Parallel to prefixLabels: the label at index i stands in for the key at index i, so both
     * arrays must keep the same length and order.
     */
    private String[] prefixKeys = new String[]{
        StringDecoder.decode(""), 
        StringDecoder.decode(""), 
        StringDecoder.decode(""), 
        StringDecoder.decode(""), 
        StringDecoder.decode("")
    };

    private String[] prefixLabels = new String[]{
        StringDecoder.decode(""), 
        StringDecoder.decode(""), 
        StringDecoder.decode(""), 
        StringDecoder.decode(""), 
        StringDecoder.decode("")
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String message = "";
        Intent intent = getIntent();
        
        if (intent != null) {
            String error = intent.getStringExtra(StringDecoder.decode(""));
            
            // Only lines[0] is examined; split on a non-null string always returns at least one
            // element, so that index exists even for a one-line error.
            String[] lines = error.split("\n");
            
            try {
                // Replace a known prefix in the first line with its label, then append the full error.
                for (int i = 0; i < prefixKeys.length; i++) {
                    if (lines[0].contains(prefixKeys[i])) {
                        message = prefixLabels[i];
                        
                        // startIdx points just past the first occurrence of the key. For a first
                        // line "Xy: boom" and a key "Xy:", startIdx is 0 + 3 = 3 and the kept tail
                        // is " boom".
                        int startIdx = lines[0].indexOf(prefixKeys[i]) + prefixKeys[i].length();
                        message += lines[0].substring(startIdx, lines[0].length());
                        
                        message += StringDecoder.decode("") + error;
                        // Stops at the first key in array order that matches, so earlier keys win
                        // when several appear in the line.
                        break;
                    }
                }
                
                if (message.isEmpty()) {
                    message = error;
                }
            } 
            
            catch (Exception e) {
                // Appends to whatever message was built before the exception, so a partly built
                // message is kept ahead of the stack trace.
                message += StringDecoder.decode("") + android.util.Log.getStackTraceString(e);
            }
        }
        
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
            .setTitle(StringDecoder.decode(""))
            .setMessage(message)
            .setPositiveButton(StringDecoder.decode(""), new DebugFinishListener(this))
            .create();
        
        // The message TextView is looked up only after show(), once the dialog has created its
        // content view.
        dialog.show();
        ((TextView) dialog
            .findViewById(android.R.id.message))
            .setTextIsSelectable(true);
    }
}
