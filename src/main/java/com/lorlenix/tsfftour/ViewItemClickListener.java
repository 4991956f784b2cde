/*
 * On click, shows the activity's info dialog with one value from the row's item map plus a fixed
 * decoded second argument.
 */
package com.lorlenix.tsfftour;

import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

 class ViewItemClickListener implements View.OnClickListener {
        final com.lorlenix.tsfftour.ItemAdapter owner;
        private final HashMap item;

           ViewItemClickListener(com.lorlenix.tsfftour.ItemAdapter adapter, HashMap item) {
              this.owner = adapter;
              this.item = item;
           }

           @Override
           public void onClick(View view) {
              // The key lookup must find a value, or toString throws a NullPointerException and no
              // dialog is shown.
              this.owner.activity.showInfoDialog(this.item.get(StringDecoder.decode("")).toString(), StringDecoder.decode(""));
           }
        }
