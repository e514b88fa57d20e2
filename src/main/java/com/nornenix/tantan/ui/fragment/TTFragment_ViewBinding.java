/*
 * Performs the view lookups for TTFragment. The constructor finds each annotated view in the
 * inflated layout by id and stores it on the fragment, and unbind clears those fields again.
 * Between these two calls the binder keeps a reference to the fragment.
 */
package com.nornenix.tantan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.tantan.R;
import com.nornenix.tantan.ui.widget.CardSlidePanel;

public class TTFragment_ViewBinding implements Unbinder {
    private TTFragment target;

    @UiThread
    public TTFragment_ViewBinding(TTFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not of the given
        // class. The quoted field name is only used in that error message.
        target.mCardLeftBtn = Utils.findRequiredViewAsType(source, R.id.card_left_btn, "field 'mCardLeftBtn'", Button.class);
        target.mCardRightBtn = Utils.findRequiredViewAsType(source, R.id.card_right_btn, "field 'mCardRightBtn'", Button.class);
        target.mCardBottomLayout = Utils.findRequiredViewAsType(source, R.id.card_bottom_layout, "field 'mCardBottomLayout'", LinearLayout.class);
        target.mImageSlidePanel = Utils.findRequiredViewAsType(source, R.id.image_slide_panel, "field 'mImageSlidePanel'", CardSlidePanel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second unbind
        // throws instead of clearing things twice.
        TTFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null drops the fragment's references to the views in its layout.
        target.mCardLeftBtn = null;
        target.mCardRightBtn = null;
        target.mCardBottomLayout = null;
        target.mImageSlidePanel = null;
    }
}
