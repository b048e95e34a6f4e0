/*
 * Binds the single tvItem text view of a TutorialsAdapter.ViewHolder from a row view and clears it
 * again in unbind. A second unbind throws IllegalStateException because the first one nulls
 * target.
 */
package com.pelviza.module.me.setting.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class TutorialsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TutorialsAdapter.ViewHolder target;

  @UiThread
  public TutorialsAdapter$ViewHolder_ViewBinding(TutorialsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row has no tv_item view of type TextView.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
