// Stand-in for the banner library's 1.x Banner, which no registry serves here: only the four
// members the app calls. It shows local image resources in turn with a circle indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Banner extends FrameLayout implements Runnable {
    private final ImageView mImageView;
    private final LinearLayout mIndicator;
    private Object[] mImages = {};
    private int mIndex;
    private int mDelayTime = 2000;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView);
        mIndicator = new LinearLayout(context);
        addView(mIndicator);
    }

    /** 1: circle indicator; any other style shows none. */
    public void setBannerStyle(int bannerStyle) {
        mIndicator.setVisibility(bannerStyle == 1 ? VISIBLE : GONE);
    }

    /** 5 left, 6 centre, 7 right, at the bottom. */
    public void setIndicatorGravity(int type) {
        int horizontal = type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        mIndicator.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal));
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    /** Image resource ids (Integer). */
    public void setImages(Object[] imagesUrl) {
        mImages = imagesUrl;
        mIndicator.removeAllViews();
        for (Object ignored : imagesUrl) {
            TextView dot = new TextView(getContext());
            dot.setText("●");
            dot.setPadding(6, 0, 6, 6);
            mIndicator.addView(dot);
        }
        mIndex = -1;
        removeCallbacks(this);
        run();
    }

    /** Shows the next image and comes back after the delay. */
    @Override
    public void run() {
        if (mImages.length == 0) {
            return;
        }
        mIndex = (mIndex + 1) % mImages.length;
        // Each entry is cast to Integer, so an image URL string throws ClassCastException in this
        // stub, whereas the library's banner loads it as an image.
        mImageView.setImageResource((Integer) mImages[mIndex]);
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((TextView) mIndicator.getChildAt(i)).setTextColor(i == mIndex ? Color.WHITE : Color.GRAY);
        }
        postDelayed(this, mDelayTime);
    }
}
