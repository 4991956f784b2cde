package com.lorlenix.tsfftour;

import android.view.View;

class AdapterClickListener implements View.OnClickListener {
        final ItemAdapter adapter;

        AdapterClickListener(ItemAdapter adapter) {
                this.adapter = adapter;
        }

        // Clicks on the item root are consumed without any action
        @Override
        public void onClick(View view) {
        }
}
