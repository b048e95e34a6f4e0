/*
 * Finds the city image view in a CityListViewHolder's row and stores it in sdvCity, throwing when
 * it is missing or not a SimpleDraweeView; ButterKnife.bind in the holder's constructor triggers
 * this. unbind releases the field and throws if called twice.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class CityListAdapter$CityListViewHolder_ViewBinding implements Unbinder {
  private CityListAdapter.CityListViewHolder target;

  @UiThread
  public CityListAdapter$CityListViewHolder_ViewBinding(CityListAdapter.CityListViewHolder target,
      View source) {
    this.target = target;

    target.sdvCity = Utils.findRequiredViewAsType(source, R.id.sdv_item, "field 'sdvCity'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.CityListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCity = null;
  }
}
