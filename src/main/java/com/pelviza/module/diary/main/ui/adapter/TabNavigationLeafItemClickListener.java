/*
 * Handles a row click in a single-list tab-category popup. It closes the popup, shows the entry's
 * title on the tab, and reports the category name with the entry's id.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.comm.ui.bean.TabCategoryNavigationBean;

class TabNavigationLeafItemClickListener implements AdapterView.OnItemClickListener {
  final TabCategoryClickListener clickListener;

  TabNavigationLeafItemClickListener(final TabCategoryClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes bean.nav directly, because the left adapter was built from that list.
    final TabCategoryNavigationBean navigateBean = clickListener.bean.nav.get(position);
    clickListener.filterAdapter.popupWindow.dismiss();
    clickListener.holder.tvTab.setText(navigateBean.title);
    clickListener.filterAdapter.selectListener.onItemSelected(clickListener.bean.name,
        navigateBean.id);
  }
}
