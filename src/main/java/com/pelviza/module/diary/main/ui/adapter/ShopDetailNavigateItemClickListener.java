/*
 * Handles a row click in the single-list shop popup: it closes the popup, shows the row's content
 * on the tab, and reports the category name with the row's num value.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.pelviza.base.model.bean.ShopCategoryNavigateBean;

class ShopDetailNavigateItemClickListener implements AdapterView.OnItemClickListener {
  final ShopCategoryClickListener clickListener;

  ShopDetailNavigateItemClickListener(final ShopCategoryClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Here position indexes bean.detail directly, because the left adapter was built from that
    // list.
    final ShopCategoryNavigateBean navigateBean = clickListener.bean.detail.get(position);
    clickListener.filterAdapter.popupWindow.dismiss();
    clickListener.holder.tvTab.setText(navigateBean.content);
    clickListener.filterAdapter.selectListener.onItemSelected(clickListener.bean.name,
        navigateBean.num);
  }
}
