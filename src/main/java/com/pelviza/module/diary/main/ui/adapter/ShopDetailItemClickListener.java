/*
 * Handles a left-row click in the two-column shop popup. It copies that detail entry's regions
 * into the adapter's shared list, refreshes the right column, and sets the right-column header to
 * match.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

class ShopDetailItemClickListener implements AdapterView.OnItemClickListener {
  final ShopCategoryClickListener clickListener;
  final View.OnClickListener allClickListener;
  final FilterListAdapter rightAdapter;

  ShopDetailItemClickListener(
      final ShopCategoryClickListener clickListener,
      final View.OnClickListener allClickListener,
      final FilterListAdapter rightAdapter) {
    this.clickListener = clickListener;
    this.allClickListener = allClickListener;
    this.rightAdapter = rightAdapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
    // Clearing before addAll replaces the previous row's regions instead of appending to them.
    clickListener.filterAdapter.regions.clear();
    clickListener.filterAdapter.regions.addAll(clickListener.bean.detail.get(position).regions);
    // Example: a left row with 0 regions shows the fixed coming-soon text, and tapping it only
    // shows a toast; with 3 regions the header offers "all" and reports the category with an empty
    // value.
    if (clickListener.filterAdapter.regions.size() == 0) {
      clickListener.filterAdapter.allRightTextView.setText("敬请期待");
      clickListener.filterAdapter.allRightTextView.setOnClickListener(new ComingSoonClickListener(this));
    } else {
      clickListener.filterAdapter.allRightTextView.setText("全部");
      clickListener.filterAdapter.allRightTextView.setOnClickListener(allClickListener);
    }
    // The right adapter holds the same list object, so this refresh alone shows the new regions.
    rightAdapter.notifyDataSetChanged();
  }
}
