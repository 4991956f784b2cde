/*
 * Closes the app from the dialog built by ApiResponseHandler. Any touch event, including the first
 * press, calls finishAffinity and consumes the event.
 */
package com.lorlenix.tsfftour;

import android.view.MotionEvent;
import android.view.View;

class ExitTouchListener implements View.OnTouchListener {
    final ApiResponseHandler controller;
    ExitTouchListener(ApiResponseHandler controller) {
   this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
      controller.activity.
                finishAffinity();

        return true;
    }
}
