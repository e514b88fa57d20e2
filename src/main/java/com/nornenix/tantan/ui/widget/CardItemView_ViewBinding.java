/*
 * Binds CardItemView's two ImageView fields and one TextView field to views found by id, and sets
 * them back to null on unbind.
 */
package com.nornenix.tantan.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.tantan.R;

public class CardItemView_ViewBinding implements Unbinder {
    private CardItemView target;

    @UiThread
    public CardItemView_ViewBinding(CardItemView target) {
        // CardItemView is itself a View, so this one-argument form uses the target as its own
        // search root.
        this(target, target);
    }

    @UiThread
    public CardItemView_ViewBinding(CardItemView target, View source) {
        this.target = target;

        // These lookups are required: a missing id or a wrong view type fails here, while the card
        // is being constructed, not later in loadData.
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
        target.mCpImgIv = Utils.findRequiredViewAsType(source, R.id.cpImg_iv, "field 'mCpImgIv'", ImageView.class);
        target.mCpNameTv = Utils.findRequiredViewAsType(source, R.id.cpName_tv, "field 'mCpNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardItemView target = this.target;
        // unbind works only once, because the target is cleared below and a second call then
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIv = null;
        target.mCpImgIv = null;
        target.mCpNameTv = null;
    }
}
