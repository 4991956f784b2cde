/*
 * Opens LorlenixJoinActivity for a clicked row. One string extra is taken from the item map, and
 * the two animation resources are applied to the transition.
 */
package com.lorlenix.tsfftour;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

import unnamed.StringDecoder;

 class JoinClickListener implements View.OnClickListener {
        final com.lorlenix.tsfftour.ItemAdapter owner;
        private final HashMap item;

           JoinClickListener(com.lorlenix.tsfftour.ItemAdapter adapter, HashMap item) {
              this.owner = adapter;
              this.item = item;
           }

           @Override
           public void onClick(View view) {
              Intent intent = new Intent(this.owner.activity.getApplicationContext(), LorlenixJoinActivity.class);
              // The item value is converted with toString, so a missing key throws a
              // NullPointerException before the activity starts.
              intent.putExtra(StringDecoder.decode(""), this.item.get(StringDecoder.decode("")).toString());
              this.owner.activity.startActivity(intent);
              this.owner.activity.overridePendingTransition(2130772030, 2130772034);
           }
        }
