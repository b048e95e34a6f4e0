/*
 * Opens the current shop popup under the tapped tab when the 500 ms timer from
 * ShopCategoryClickListener emits; the emitted value is ignored.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

import app.rx.BaseObserver;

class ShopDelayedShowObserver extends BaseObserver<Long> {
  final ShopCategoryClickListener clickListener;
  final View view;

  ShopDelayedShowObserver(final ShopCategoryClickListener clickListener, final View view) {
    this.clickListener = clickListener;
    this.view = view;
  }

  @Override
  public void onNext(Long aLong) {
    clickListener.filterAdapter.popupWindow.showAsDropDown(view);
  }

  /**
   * No loading indicator is tied to this timer, so nothing needs hiding.
   */
  @Override
  public void dismissLoading() {

  }
}
