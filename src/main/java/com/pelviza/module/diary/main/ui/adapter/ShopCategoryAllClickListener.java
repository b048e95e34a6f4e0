/*
 * Handles the "all" choice for a shop category tab: it closes the popup, resets the tab label to
 * the category's info text, and reports the category name with an empty value. It reaches the
 * adapter, holder and bean through the ShopCategoryClickListener that created it.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

class ShopCategoryAllClickListener implements View.OnClickListener {
  final ShopCategoryClickListener clickListener;

  ShopCategoryAllClickListener(final ShopCategoryClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onClick(View v) {
    clickListener.filterAdapter.popupWindow.dismiss();
    clickListener.holder.tvTab.setText(clickListener.bean.info);
    // Report the selection only when a select listener is registered.
    if (clickListener.filterAdapter.selectListener != null) {
      clickListener.filterAdapter.selectListener.onItemSelected(clickListener.bean.name, "");
    }
  }
}
