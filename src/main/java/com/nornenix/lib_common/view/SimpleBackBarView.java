/*
 * Builds the bar in code as a vertically centred row: a back button, then a title.
 * setBackBtnVisible and setTitleText are the only ways to change it after construction.
 */
package com.nornenix.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: a back button that finishes the activity holding the bar, and a title.
 */
public class SimpleBackBarView extends LinearLayout {
    private Button mBackBtn;
    private TextView mTitleTv;

    public SimpleBackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#D32F2F"));
        mBackBtn = new Button(context);
        mBackBtn.setText("返回");
        // getContext is cast to Activity, so the bar must be created with an activity context, as
        // CommonBrowserActivity does, or the click throws.
        mBackBtn.setOnClickListener(v -> ((Activity) getContext()).finish());
        addView(mBackBtn);
        mTitleTv = new TextView(context);
        mTitleTv.setTextColor(Color.WHITE);
        // The size is in sp, the default unit of setTextSize; the padding is in raw pixels.
        mTitleTv.setTextSize(18);
        mTitleTv.setPadding(24, 0, 24, 0);
        addView(mTitleTv);
    }

    public void setBackBtnVisible(boolean visible) {
        mBackBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleText(String title) {
        mTitleTv.setText(title);
    }
}
