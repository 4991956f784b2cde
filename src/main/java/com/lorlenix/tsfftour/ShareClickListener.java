/*
 * On click, passes two values from the row's item map to the activity's notice dialog instead of
 * its info dialog.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

class ShareClickListener implements View.OnClickListener {
        final com.lorlenix.tsfftour.ItemAdapter owner;
        private final HashMap item;

           ShareClickListener(ItemAdapter adapter, HashMap item) {
              this.owner = adapter;
              this.item = item;
           }

           @Override
           public void onClick(View view) {
              // Both values are read by decoded keys and converted with toString, so a missing key
              // throws a NullPointerException instead of opening the dialog.
              this.owner.activity.showNoticeDialog(this.item.get(StringDecoder.decode("")).toString(), this.item.get(StringDecoder.decode("")).toString());
           }
        }
