/*
 * Accepts a click and does nothing with it; the stored activity reference is never read.
 */
package com.lorlenix.tsfftour;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
  final LorlenixHomeActivity activity;

  NoOpClickListener(LorlenixHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
  }
}
