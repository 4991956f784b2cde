/*
 * Builds the home image slider from a response. A failure is ignored. On success, the activity's
 * three parallel lists are cleared and the body is parsed as a list of maps. Images, descriptions
 * and links are then filled index by index. A SliderLayout gets one TextSliderView per image, with
 * its link in a bundle for SliderClickListener. A null or empty list shows a toast. Any exception
 * shows a summary of the first stack frame and copies it to the clipboard.
 */
package com.lorlenix.tsfftour;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.TextSliderView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class SliderResponseHandler implements ResponseListener {

    final LorlenixHomeActivity activity;

    SliderResponseHandler(LorlenixHomeActivity activity) {
 this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {

    }

    @Override
    public void onSuccess(String tag, String responseBody, HashMap<String, Object> headers) {
        try {
            // Clearing first keeps the three lists limited to this response. They must stay the
            // same length, because the second loop reads all three with index j.
            activity.sliderDescriptions.clear();
            activity. sliderLinks.clear();
            activity. sliderImages.clear();

            ArrayList<HashMap<String, Object>> promotionsList = new Gson().fromJson(responseBody, new SliderListTypeToken(this).getType());
            if (promotionsList != null && promotionsList.size() != 0) {

                for (int i = 0; i < promotionsList.size(); i++) {
                    HashMap<String, Object> promoData = promotionsList.get(i);
                    // A missing image key adds an empty string, and missing description or link
                    // keys add decoded defaults. Each entry therefore adds exactly one element to
                    // every list, which keeps them aligned.
                    activity.sliderImages.add(promoData.containsKey(StringDecoder.decode("")) ? String.valueOf(promoData.get(StringDecoder.decode(""))) : "");
                    activity.sliderDescriptions.add(promoData.containsKey(StringDecoder.decode("")) ? String.valueOf(promoData.get(StringDecoder.decode(""))) : StringDecoder.decode(""));
                    activity.sliderLinks.add(promoData.containsKey(StringDecoder.decode("")) ? String.valueOf(promoData.get(StringDecoder.decode(""))) : StringDecoder.decode(""));
                }
                // Each successful response creates another SliderLayout and adds it to
                // linearLayout18. Nothing here removes an earlier one.
                activity.sliderLayout = new SliderLayout(activity);
                activity.sliderLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                activity.sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
                activity.linearLayout18.addView(activity.sliderLayout);
                RequestOptions requestOptions = new RequestOptions();
                // The same centerCrop options object is shared by every slide.
                requestOptions.centerCrop();
                for (int j = 0; j < activity.sliderImages.size(); j++) {

                    TextSliderView textSliderView = new TextSliderView(activity);
                    textSliderView.image(activity.sliderImages.get(j)).description(activity.sliderDescriptions.get(j)).setRequestOption(requestOptions).setProgressBarVisible(true).setOnSliderClickListener(new SliderClickListener(this));
                    // The bundle must exist before getBundle is used on the next line. It carries
                    // the link that SliderClickListener reads.
                    textSliderView.bundle(new Bundle());
                    textSliderView.getBundle().putString(StringDecoder.decode(""), activity.sliderLinks.get(j));
                    activity.sliderLayout.addSlider(textSliderView);
                }

                activity. sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
                activity.sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                activity.sliderLayout.setCustomAnimation(new DescriptionAnimation());
                activity.sliderLayout.setDuration(4000);
                activity.sliderLayout.stopCyclingWhenTouch(false);
            } else {
                AppUtils.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
            }
        }catch (Exception ex){
            // The summary is built from the first stack frame: file name, a newline, class, method
            // and line number, each joined by decoded separators, followed by the exception
            // message.
            String summary = String.valueOf(ex.getStackTrace()[0].getFileName()) + "\n" +
                    ex.getStackTrace()[0].getClassName() + StringDecoder.decode("") +
                    ex.getStackTrace()[0].getMethodName() + StringDecoder.decode("") + ex.getStackTrace()[0].getLineNumber() +
                    StringDecoder.decode("") + ex.getMessage();
            AppUtils.showToast(activity.getApplicationContext(), summary);
            // The summary is both shown and placed on the clipboard so it can be pasted elsewhere.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(""));
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), summary);
            clipboard.setPrimaryClip(clip);
        }

    }
}
