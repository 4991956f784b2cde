/*
 * Handles taps on slides built by SliderResponseHandler. It reads the link stored in the slide's
 * bundle and starts an activity with that URI. This happens only when the link is non-null and
 * starts with a decoded prefix; otherwise the tap does nothing.
 */
package com.lorlenix.tsfftour;

import android.content.Intent;
import android.net.Uri;

import com.glide.slider.library.slidertypes.BaseSliderView;

import unnamed.StringDecoder;

class SliderClickListener implements BaseSliderView.OnSliderClickListener {

    final SliderResponseHandler controller;
    SliderClickListener(SliderResponseHandler controller) {
   this.controller = controller;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        String linkUrl = slider.getBundle().getString(StringDecoder.decode(""));
        if(linkUrl != null && linkUrl.startsWith(StringDecoder.decode(""))) {
            Intent intent = new Intent();
            intent. setAction(StringDecoder.decode(""));
            intent.setData(Uri.parse(linkUrl));
            controller.activity. startActivity(intent);
        }
    }
}
