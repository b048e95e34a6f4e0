/*
 * Assigns the three tip TextViews of EditImagesTipsFragment from views under a given root, and
 * nulls them again on unbind.
 */
package com.pelviza.module.diary.publish.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class EditImagesTipsFragment_ViewBinding implements Unbinder {
  private EditImagesTipsFragment target;

  @UiThread
  public EditImagesTipsFragment_ViewBinding(EditImagesTipsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from source or its
    // view is not a TextView, so the layout must contain all three.
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvTip2'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvTip3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditImagesTipsFragment target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvTip3 = null;
  }
}
