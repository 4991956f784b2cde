/*
 * Opens LorlenixDetailsActivity for a clicked row with three string extras: a field of the item
 * map, the row's displayed count, and a third value chosen by the private flag.
 */
package com.lorlenix.tsfftour;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.StringDecoder;

 class DetailsClickListener implements View.OnClickListener {
        final com.lorlenix.tsfftour.ItemAdapter owner;
        private final HashMap item;
        private final TextView countView;
        private final boolean isPrivate;

           DetailsClickListener(ItemAdapter adapter, HashMap item, TextView countView, boolean isPrivate) {
              this.owner = adapter;
              this.item = item;
              this.countView = countView;
              this.isPrivate = isPrivate;
           }

           @Override
           public void onClick(View view) {
              Intent intent = new Intent(owner.activity.getApplicationContext(), LorlenixDetailsActivity.class);
              intent.putExtra(StringDecoder.decode(""), this.item.get(StringDecoder.decode("")).toString());
              // The count is read from the TextView at click time, so the extra carries whatever
              // text the view shows at that moment.
              intent.putExtra(StringDecoder.decode(""), this.countView.getText().toString());
              String value;
              // For private items a fixed decoded value replaces the item's own field, so that
              // field is never read or passed on.
              if(this.isPrivate) {
                 value = StringDecoder.decode("");
              } else {
                 value = this.item.get(StringDecoder.decode("")).toString();
              }

              intent.putExtra(StringDecoder.decode(""), value);
              this.owner.activity.startActivity(intent);
              this.owner.activity.overridePendingTransition(2130772030, 2130772034);
           }
        }
