// Stand-in for the unserved slider library (com.glide.slider.library), written from the app's calls:
// brings a slide's description in (sliding up and fading in) when the slide is shown.
package com.glide.slider.library.animations;

import android.view.View;

public class DescriptionAnimation {

    public void onSlideShown(View description) {
        if (description == null) return;
        description.setAlpha(0f);
        description.setTranslationY(description.getHeight());
        description.animate().alpha(1f).translationY(0f).setDuration(400).start();
    }
}
