/*
 * GradientDrawable with a corner radius of 360, which fully rounds shapes up to 720 pixels on a
 * side, filled with one fixed packed ARGB color.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

 class YellowCircleDrawable extends GradientDrawable {
        final com.lorlenix.tsfftour.ItemAdapter owner;

           YellowCircleDrawable(com.lorlenix.tsfftour.ItemAdapter adapter) {
              this.owner = adapter;
              this.setCornerRadius(360.0F);
              this.setColor(-353100);
           }
        }
