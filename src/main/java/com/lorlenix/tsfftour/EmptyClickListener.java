/*
 * Click listener whose onClick does nothing; once attached, clicks on the view are handled with no
 * visible effect.
 */
package com.lorlenix.tsfftour;

import android.view.View;

 class EmptyClickListener implements View.OnClickListener {
        final com.lorlenix.tsfftour.ItemAdapter owner;

           EmptyClickListener(ItemAdapter adapter) {
              this.owner = adapter;
           }

           @Override
           public void onClick(View view) {
           }
        }
