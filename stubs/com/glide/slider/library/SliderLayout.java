// Stand-in for the unserved slider library (com.glide.slider.library), written from the app's calls:
// a FrameLayout holding a ViewPager that shows the added slides, an indicator of dots, and a timer
// that moves to the next slide every duration once one is set.
package com.glide.slider.library;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;

public class SliderLayout extends FrameLayout {

    public enum Transformer {
        /**
         * Only Default exists in this stub, and it sets no page transformer, whereas the library's
         * enum offers many preset transformers.
         */
        Default(null);

        final ViewPager.PageTransformer pageTransformer;

        Transformer(ViewPager.PageTransformer pageTransformer) {
            this.pageTransformer = pageTransformer;
        }
    }

    public enum PresetIndicators {
        /**
         * Only Center_Bottom exists in this stub, whereas the library also offers other bottom and
         * top positions for the indicator.
         */
        Center_Bottom(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        final int gravity;

        PresetIndicators(int gravity) {
            this.gravity = gravity;
        }
    }

    private final ArrayList<BaseSliderView> slides = new ArrayList<>();
    private final ViewPager pager;
    private final PagerIndicator indicator;
    private DescriptionAnimation animation;
    private long duration;
    private boolean cycling;
    private boolean stopCyclingWhenTouch = true;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = slides.get(position).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        super(context);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.show(slides.size(), position);
                if (animation != null) animation.onSlideShown(slides.get(position).getDescriptionView());
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new PagerIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, PresetIndicators.Center_Bottom.gravity));
    }

    public void addSlider(BaseSliderView slider) {
        slides.add(slider);
        adapter.notifyDataSetChanged();
        indicator.show(slides.size(), pager.getCurrentItem());
    }

    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
        indicator.setVisibility(visibility == PagerIndicator.IndicatorVisibility.Visible ? VISIBLE : INVISIBLE);
    }

    public void setPresetTransformer(Transformer transformer) {
        pager.setPageTransformer(false, transformer.pageTransformer);
    }

    public void setPresetIndicator(PresetIndicators preset) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = preset.gravity;
        indicator.requestLayout();
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        this.animation = animation;
    }

    /** Moves on to the next slide every duration milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
        cycling = true;
        removeCallbacks(nextSlide);
        postDelayed(nextSlide, duration);
    }

    public void stopCyclingWhenTouch(boolean stop) {
        stopCyclingWhenTouch = stop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (stopCyclingWhenTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
            cycling = false;
            removeCallbacks(nextSlide);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            removeCallbacks(nextSlide);
            postDelayed(nextSlide, duration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }
}
