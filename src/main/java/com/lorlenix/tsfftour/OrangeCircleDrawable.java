/*
 * GradientDrawable with a 360 corner radius, enough to fully round sides up to 720 pixels, filled
 * with a single fixed packed ARGB color.
 */
package com.lorlenix.tsfftour;

import android.graphics.drawable.GradientDrawable;

 class OrangeCircleDrawable extends GradientDrawable {
        final com.lorlenix.tsfftour.ItemAdapter owner;

           OrangeCircleDrawable(com.lorlenix.tsfftour.ItemAdapter adapter) {
              this.owner = adapter;
              this.setCornerRadius(360.0F);
              this.setColor(-291840);
           }
        }
