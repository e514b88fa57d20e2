/*
 * Binds the four view fields of MainXinwenFragment to views found by id under a source view, and
 * clears them again in unbind. The constructor must run first, since it stores the fragment as
 * target. unbind nulls the same four fields and the target, so a second unbind call throws.
 */
package com.nornenix.tantan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.lib_common.view.SimpleBackBarView;
import com.nornenix.lib_common.view.StatusLayout;
import com.nornenix.tantan.R;
import com.youth.banner.Banner;

public class MainXinwenFragment_ViewBinding implements Unbinder {
  private MainXinwenFragment target;

  @UiThread
  public MainXinwenFragment_ViewBinding(MainXinwenFragment target, View source) {
    this.target = target;

    // Each typed lookup fails with an error naming the field when the id is missing under source
    // or the view is not of the given class.
    target.mSimpleBackBarView = Utils.findRequiredViewAsType(source, R.id.mainCaipiao_backBarView, "field 'mSimpleBackBarView'", SimpleBackBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainCaipiao_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.mainCaipiao_statusView, "field 'mStatusView'", StatusLayout.class);
    target.mMainCaipiaoBanner = Utils.findRequiredViewAsType(source, R.id.mainCaipiao_banner, "field 'mMainCaipiaoBanner'", Banner.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainXinwenFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind is reported
    // instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleBackBarView = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mMainCaipiaoBanner = null;
  }
}
