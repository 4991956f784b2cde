/*
 * Closes the history screen when clicked: finish() ends the activity, then
 * overridePendingTransition applies the two given animation resources to that exit.
 */
package com.lorlenix.tsfftour;

import android.view.View;

 class BackClickListener implements android.view.View.OnClickListener {
        final com.lorlenix.tsfftour.LorlenixHistoryActivity activity;

           BackClickListener(LorlenixHistoryActivity activity) {
              this.activity = activity;
           }

           @Override
           public void onClick(View view) {
              this.activity.finish();
              this.activity.overridePendingTransition(2130772032, 2130772037);
           }
        }
