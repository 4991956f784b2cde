/*
 * Click listener with an empty onClick body; clicks on any view it is attached to are received and
 * ignored.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class EmptyClickListener2 implements View.OnClickListener {
        final com.lorlenix.tsfftour.ItemAdapter owner;

           EmptyClickListener2(com.lorlenix.tsfftour.ItemAdapter adapter) {
              this.owner = adapter;
           }

           @Override
           public void onClick(View view) {
           }
        }
