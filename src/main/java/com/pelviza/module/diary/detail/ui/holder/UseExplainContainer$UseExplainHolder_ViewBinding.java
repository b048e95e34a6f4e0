/*
 * Connects the holder's tvInfo field to the tv_info TextView of an inflated item view, and later
 * clears that field so the holder no longer references the view.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class UseExplainContainer$UseExplainHolder_ViewBinding implements Unbinder {
  private UseExplainContainer.UseExplainHolder target;

  @UiThread
  public UseExplainContainer$UseExplainHolder_ViewBinding(
      UseExplainContainer.UseExplainHolder target, View source) {
    this.target = target;

    // The lookup is a required one, so a layout without a TextView under tv_info fails here with
    // an exception rather than leaving tvInfo null.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseExplainContainer.UseExplainHolder target = this.target;
    // Clearing target first means a second unbind call finds null and throws, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
