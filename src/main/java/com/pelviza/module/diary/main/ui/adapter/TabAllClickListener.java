/*
 * Handles the "all" choice for a tab category: it closes the popup, resets the tab label to the
 * category title, and reports the category name with an empty value.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

class TabAllClickListener implements View.OnClickListener {
  final TabCategoryClickListener clickListener;

  TabAllClickListener(final TabCategoryClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onClick(View v) {
    clickListener.filterAdapter.popupWindow.dismiss();
    clickListener.holder.tvTab.setText(clickListener.bean.title);
    // Report the selection only when a select listener is registered.
    if (clickListener.filterAdapter.selectListener != null) {
      clickListener.filterAdapter.selectListener.onItemSelected(clickListener.bean.name, "");
    }
  }
}
