/*
 * Binds MainMyFragment to its inflated view. The constructor assigns five view fields and sets a
 * click listener on each of the six ids in CLICK_IDS, all forwarding the clicked view to
 * target.onClick. unbind undoes both and may run only once.
 */
package com.nornenix.tantan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.tantan.R;

/**
 * Fills the five view fields of MainMyFragment and sends a click on each of its six rows to
 * onClick.
 */
public class MainMyFragment_ViewBinding implements Unbinder {
  /**
   * my_setting is both a field and a click id; my_frag_share_ll is clickable but has no field.
   */
  private static final int[] CLICK_IDS = {R.id.my_setting, R.id.my_frag_feedback_ll, R.id.my_frag_clearCache_ll,
          R.id.my_frag_checkUpdate_ll, R.id.my_frag_exit_ll, R.id.my_frag_share_ll};

  private MainMyFragment target;
  private View source;

  @UiThread
  public MainMyFragment_ViewBinding(final MainMyFragment target, View source) {
    this.target = target;
    this.source = source;

    // findRequiredView throws with this description when the id is missing from source.
    target.mSetting_btn = Utils.findRequiredView(source, R.id.my_setting, "field 'mSetting_btn'");
    target.mFeedBack_btn = Utils.findRequiredView(source, R.id.my_frag_feedback_ll, "field 'mFeedBack_btn'");
    target.mClearCache_btn = Utils.findRequiredView(source, R.id.my_frag_clearCache_ll, "field 'mClearCache_btn'");
    target.mCheckUpdate_btn = Utils.findRequiredView(source, R.id.my_frag_checkUpdate_ll, "field 'mCheckUpdate_btn'");
    target.mExit_btn = Utils.findRequiredView(source, R.id.my_frag_exit_ll, "field 'mExit_btn'");
    for (int id : CLICK_IDS) {
      // The debouncing listener ignores further clicks until the main thread has run its posted
      // re-enable, so a fast double tap calls onClick once.
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetting_btn = null;
    target.mFeedBack_btn = null;
    target.mClearCache_btn = null;
    target.mCheckUpdate_btn = null;
    target.mExit_btn = null;
    for (int id : CLICK_IDS) {
      // Looks the views up again in source, so unbind must run while source still holds them.
      source.findViewById(id).setOnClickListener(null);
    }
    source = null;
  }
}
