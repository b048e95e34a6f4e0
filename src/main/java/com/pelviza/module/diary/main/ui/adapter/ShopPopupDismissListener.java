/*
 * Runs when the shop popup closes: it rotates the stored arrow from 180 back to 0 degrees over 200
 * ms and hides the grey overlay if one was set.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.PopupWindow;

class ShopPopupDismissListener implements PopupWindow.OnDismissListener {
  final ShopCategoryClickListener clickListener;

  ShopPopupDismissListener(final ShopCategoryClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onDismiss() {
    ObjectAnimator.ofFloat(clickListener.filterAdapter.regionArrow, "rotation", 180f, 0f)
        .setDuration(200).start();
    if (clickListener.filterAdapter.greyBackground != null) {
      clickListener.filterAdapter.greyBackground.setVisibility(View.GONE);
    }
  }
}
