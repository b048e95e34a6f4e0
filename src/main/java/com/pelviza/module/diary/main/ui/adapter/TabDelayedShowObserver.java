/*
 * Opens the current tab-category popup under the tapped view when the 500 ms timer from
 * TabCategoryClickListener emits; the emitted value is unused.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

import app.rx.BaseObserver;

class TabDelayedShowObserver extends BaseObserver<Long> {
  final TabCategoryClickListener clickListener;
  final View view;

  TabDelayedShowObserver(final TabCategoryClickListener clickListener, final View view) {
    this.clickListener = clickListener;
    this.view = view;
  }

  @Override
  public void onNext(Long aLong) {
    clickListener.filterAdapter.popupWindow.showAsDropDown(view);
  }

  /**
   * No loading indicator belongs to this timer, so the override does nothing.
   */
  @Override
  public void dismissLoading() {

  }
}
