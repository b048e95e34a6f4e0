/*
 * Binds the two text views of a consumer code row holder from an inflated row view, and clears
 * them again on unbind. The constructor looks each view up by id and throws if one is missing or
 * has the wrong type.
 */
package com.pelviza.module.shop.order.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConsumerCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumerCodeAdapter.ViewHolder target;

  @UiThread
  public ConsumerCodeAdapter$ViewHolder_ViewBinding(ConsumerCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvConsumerCode'", TextView.class);
    target.tvStatusConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_status_code, "field 'tvStatusConsumerCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerCodeAdapter.ViewHolder target = this.target;
    // Unbind works once: the first call clears target, so a second call throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumerCode = null;
    target.tvStatusConsumerCode = null;
  }
}
