/*
 * Runs when a tab-category popup closes: it rotates the stored arrow from 180 back to 0 degrees
 * over 200 ms and hides the grey overlay when one was set.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.PopupWindow;

class TabPopupDismissListener implements PopupWindow.OnDismissListener {
  final TabCategoryClickListener clickListener;

  TabPopupDismissListener(final TabCategoryClickListener clickListener) {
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
