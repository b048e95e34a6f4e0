/*
 * Binds the fragment's tagRecycle field to the rv_main RecyclerView of the inflated view and nulls
 * it again on unbind. findRequiredViewAsType fails when that view is absent or not a RecyclerView.
 * A second unbind throws because target is cleared the first time.
 */
package com.pelviza.module.me.homepage.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class PersonalImpressionFragment_ViewBinding implements Unbinder {
  private PersonalImpressionFragment target;

  @UiThread public PersonalImpressionFragment_ViewBinding(PersonalImpressionFragment target, View source) {
    this.target = target;

    target.tagRecycle = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'tagRecycle'", RecyclerView.class);
  }

  @CallSuper @Override public void unbind() {
    PersonalImpressionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagRecycle = null;
  }
}
