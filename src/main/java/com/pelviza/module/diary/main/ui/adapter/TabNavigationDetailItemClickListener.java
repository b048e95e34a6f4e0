/*
 * Handles a right-column click in the area popup. It closes the popup, puts the chosen detail's
 * title on the tab, and reports the category name with that detail's id.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.comm.ui.bean.TabCategoryNavigationDetailBean;

class TabNavigationDetailItemClickListener implements AdapterView.OnItemClickListener {
  final TabCategoryClickListener clickListener;

  TabNavigationDetailItemClickListener(final TabCategoryClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    clickListener.filterAdapter.popupWindow.dismiss();
    // The position indexes navigationDetails as filled by the last left-row click, which is the
    // list the right adapter shows.
    clickListener.holder.tvTab.setText(((TabCategoryNavigationDetailBean) clickListener.filterAdapter.navigationDetails.get(position)).title);
    clickListener.filterAdapter.selectListener.onItemSelected(clickListener.bean.name, ((TabCategoryNavigationDetailBean) clickListener.filterAdapter.navigationDetails.get(position)).id);
  }
}
