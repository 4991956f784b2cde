/*
 * GradientDrawable filled with one fixed packed ARGB color, using a 360 corner radius that fully
 * rounds any shape whose shorter side is at most 720 pixels.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

 class GreenCircleDrawable extends GradientDrawable {
        final com.lorlenix.tsfftour.ItemAdapter owner;

           GreenCircleDrawable(com.lorlenix.tsfftour.ItemAdapter adapter) {
              this.owner = adapter;
              this.setCornerRadius(360.0F);
              this.setColor(-12746560);
           }
        }
