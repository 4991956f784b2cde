// Stand-in for the unserved slider library (com.glide.slider.library), written from the app's calls:
// one slide of a SliderLayout, with its image address, description, Glide options, click listener
// and a bundle of extra data; the slide's view is built once by the subclass.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public abstract class BaseSliderView {

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context context;
    private String url;
    protected String description;
    private RequestOptions requestOptions;
    private boolean progressBarVisible;
    private OnSliderClickListener listener;
    private Bundle bundle;
    private View view;
    protected View descriptionView;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView setRequestOption(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    public BaseSliderView setProgressBarVisible(boolean visible) {
        this.progressBarVisible = visible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** The slide's view, built on first use; a click on it goes to the slide's click listener. */
    public View getView() {
        if (view == null) {
            view = createView();
            view.setOnClickListener(v -> {
                if (listener != null) listener.onSliderClick(this);
            });
        }
        return view;
    }

    /** The view that shows the description, or null (used by the description animation). */
    public View getDescriptionView() {
        return descriptionView;
    }

    protected abstract View createView();

    /** Loads the image into the view with Glide; the progress bar shows until the load ends. */
    protected void bindImage(ImageView imageView, ProgressBar progressBar) {
        progressBar.setVisibility(progressBarVisible ? View.VISIBLE : View.GONE);
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (requestOptions != null) request = request.apply(requestOptions);
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);
    }
}
