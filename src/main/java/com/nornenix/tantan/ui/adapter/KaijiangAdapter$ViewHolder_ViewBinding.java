/*
 * Binds the four view fields of a KaijiangAdapter.ViewHolder to the views with matching ids under
 * a source view, and clears them again in unbind. The constructor sets the fields and keeps the
 * holder as target. unbind nulls the same fields and then the target, so any later unbind call
 * throws.
 */
package com.nornenix.tantan.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornenix.tantan.R;

public class KaijiangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KaijiangAdapter.ViewHolder target;

  @UiThread
  public KaijiangAdapter$ViewHolder_ViewBinding(KaijiangAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is by id within source and fails with an error naming the field when the id is
    // absent. The typed variants also fail when the view is not of the given class.
    target.rootView = Utils.findRequiredView(source, R.id.kaijiangItem_rootview, "field 'rootView'");
    target.expect_tv = Utils.findRequiredViewAsType(source, R.id.kaijiangItem_expect_tv, "field 'expect_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.kaijiangItem_date_tv, "field 'date_tv'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.kaijiangItem_code_ll, "field 'codeLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    KaijiangAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so calling it twice is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.expect_tv = null;
    target.date_tv = null;
    target.codeLayout = null;
  }
}
