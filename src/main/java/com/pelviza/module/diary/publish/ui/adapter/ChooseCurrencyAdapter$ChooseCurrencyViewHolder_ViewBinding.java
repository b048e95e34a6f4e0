/*
 * Fills the row holder of ChooseCurrencyAdapter with its three views from the row layout and
 * clears them on unbind. The ButterKnife.bind call in the holder's constructor reaches it.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ChooseCurrencyAdapter$ChooseCurrencyViewHolder_ViewBinding implements Unbinder {
  private ChooseCurrencyAdapter.ChooseCurrencyViewHolder target;

  /**
   * There is no decor-view constructor here, so source must be the row's itemView; a missing view
   * or a wrong type throws an IllegalStateException naming the field.
   */
  @UiThread
  public ChooseCurrencyAdapter$ChooseCurrencyViewHolder_ViewBinding(ChooseCurrencyAdapter.ChooseCurrencyViewHolder target,
      View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'cityName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_address_choose_city, "field 'tvCity'", TextView.class);
    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCurrencyAdapter.ChooseCurrencyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.tvCity = null;
    target.containerItem = null;
  }
}
