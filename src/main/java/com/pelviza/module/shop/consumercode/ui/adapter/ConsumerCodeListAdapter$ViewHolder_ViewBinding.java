/*
 * Connects a ConsumerCodeListAdapter.ViewHolder to the five TextViews of one list row through
 * ButterKnife's Unbinder contract: the constructor looks up each view by id in the row and stores
 * it on the holder, and unbind later clears those fields and the stored holder.
 */
package com.pelviza.module.shop.consumercode.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConsumerCodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumerCodeListAdapter.ViewHolder target;

  @UiThread
  public ConsumerCodeListAdapter$ViewHolder_ViewBinding(ConsumerCodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row or is not a TextView; the quoted
    // field name only labels that failure.
    target.titleConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'titleConsumerCode'", TextView.class);
    target.deadlineConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'deadlineConsumerCode'", TextView.class);
    target.keyConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'keyConsumerCode'", TextView.class);
    target.tvStatusConsumerCodeItem = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvStatusConsumerCodeItem'", TextView.class);
    target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvProductDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerCodeListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleConsumerCode = null;
    target.deadlineConsumerCode = null;
    target.keyConsumerCode = null;
    target.tvStatusConsumerCodeItem = null;
    target.tvProductDetail = null;
  }
}
