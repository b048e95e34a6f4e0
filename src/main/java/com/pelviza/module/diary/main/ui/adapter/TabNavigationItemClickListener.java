/*
 * Handles a left-row click in the area popup: it replaces the shared navigationDetails with the
 * chosen entry's nested nav list and refreshes the right column.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

class TabNavigationItemClickListener implements AdapterView.OnItemClickListener {
  final TabCategoryClickListener clickListener;
  final FilterListAdapter rightAdapter;

  TabNavigationItemClickListener(final TabCategoryClickListener clickListener, final FilterListAdapter rightAdapter) {
    this.clickListener = clickListener;
    this.rightAdapter = rightAdapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
    // Clearing first keeps only the newly chosen entry's details; the adapter holds this same
    // list, so notifyDataSetChanged is enough.
    clickListener.filterAdapter.navigationDetails.clear();
    clickListener.filterAdapter.navigationDetails.addAll(clickListener.bean.nav.get(position).nav);
    rightAdapter.notifyDataSetChanged();
  }
}
