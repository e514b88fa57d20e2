/*
 * A full-size white overlay with centred text. setEmptyLayoutState is its only switch: EMPTY shows
 * it, and HIDE_LAYOUT removes it from the layout.
 */
package com.nornenix.lib_common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Covers the content beneath it with an empty view while in EMPTY; hidden at first.
 */
public class StatusLayout extends FrameLayout {
    public enum EmptyState {
        EMPTY, HIDE_LAYOUT
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // GONE rather than INVISIBLE, so it takes no space while hidden.
        setVisibility(GONE);
        TextView emptyTv = new TextView(context);
        emptyTv.setText("暂无数据");
        emptyTv.setGravity(Gravity.CENTER);
        addView(emptyTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyLayoutState(EmptyState state) {
        setVisibility(state == EmptyState.EMPTY ? VISIBLE : GONE);
    }
}
