/*
 * Handles a right-column click in the two-column shop popup. It closes the popup, shows the
 * region's content on the tab, and reports the category name with the region's num value.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.pelviza.base.model.bean.ShopCategoryRegionBean;

class ShopRegionItemClickListener implements AdapterView.OnItemClickListener {
  final ShopCategoryClickListener clickListener;

  ShopRegionItemClickListener(final ShopCategoryClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    clickListener.filterAdapter.popupWindow.dismiss();
    clickListener.holder.tvTab.setText(
        ((ShopCategoryRegionBean) clickListener.filterAdapter.regions.get(position)).region_content);
    clickListener.filterAdapter.selectListener.onItemSelected(clickListener.bean.name,
        ((ShopCategoryRegionBean) clickListener.filterAdapter.regions.get(position)).region_num);
  }
}
