/*
 * Wires the title view of a SubjectFilterAdapter holder. The constructor finds
 * R.id.tv_filter_subject and stores it as tvFilterSubject. It fails if that view is missing or is
 * not a TextView. unbind clears the field exactly once.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SubjectFilterAdapter$SubjectFilterHolder_ViewBinding implements Unbinder {
  private SubjectFilterAdapter.SubjectFilterHolder target;

  @UiThread
  public SubjectFilterAdapter$SubjectFilterHolder_ViewBinding(
      SubjectFilterAdapter.SubjectFilterHolder target, View source) {
    this.target = target;

    target.tvFilterSubject = Utils.findRequiredViewAsType(source, R.id.tv_filter_subject, "field 'tvFilterSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectFilterAdapter.SubjectFilterHolder target = this.target;
    // The target is nulled before the field is cleared, so any repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterSubject = null;
  }
}
