/*
 * Opens the dropdown for a shop category tab. It rotates the tab's arrow, shows the grey overlay,
 * and rebuilds the popup with a height chosen by entry count. It then fills either a two-column
 * layout, when the details carry regions, or a single left list with a header. Row clicks go to
 * ShopRegionItemClickListener, ShopDetailItemClickListener or ShopDetailNavigateItemClickListener,
 * and all of them share this listener's adapter, bean and holder. ShopPopupDismissListener undoes
 * the arrow and overlay, and the popup is shown at once or after a 500 ms timer.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.pelviza.base.model.bean.ShopCategoryBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class ShopCategoryClickListener implements View.OnClickListener {
  final FilterAdapter filterAdapter;
  final ShopCategoryBean bean;
  final FilterAdapter.FilterViewHolder holder;
  /**
   * The tab position chooses the header label in the single-list case; only positions 1 to 3 set
   * one.
   */
  final int position;

  ShopCategoryClickListener(final FilterAdapter filterAdapter, final ShopCategoryBean bean,
      final FilterAdapter.FilterViewHolder holder, final int position) {
    this.filterAdapter = filterAdapter;
    this.bean = bean;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    filterAdapter.regionArrow = (ImageView) v.findViewById(R.id.iv_region);
    ObjectAnimator.ofFloat(filterAdapter.regionArrow, "rotation", 0f, 180f).setDuration(200)
        .start();
    if (filterAdapter.greyBackground != null) {
      filterAdapter.greyBackground.setVisibility(View.VISIBLE);
    }
    // Example: 12 detail entries give the fixed 300 dp popup, while 10 entries give a wrap-content
    // popup.
    if (bean.detail.size() > 10) {
      filterAdapter.configurePopup(false);
    } else {
      filterAdapter.configurePopup(true);
    }
    // One instance is shared by the header and the right-column header, so both report the "all"
    // choice in the same way.
    final View.OnClickListener allListener = new ShopCategoryAllClickListener(this);

    // Only the first detail entry is checked; its regions being non-null makes the whole tab use
    // the two-column layout.
    if (bean.detail.size() > 0 && bean.detail.get(0).regions != null) {
      filterAdapter.headTextView.setText("附近");
      filterAdapter.allRightTextView.setText("附近");
      filterAdapter.allRightTextView.setVisibility(View.VISIBLE);
      filterAdapter.allRightTextView.setOnClickListener(allListener);
      filterAdapter.headTextView.setOnClickListener(allListener);

      FilterLeftListAdapter adapter = new FilterLeftListAdapter(bean.detail);
      filterAdapter.leftListView.setAdapter(adapter);

      filterAdapter.rightContainer.setVisibility(View.VISIBLE);
      filterAdapter.rightListView.setVisibility(View.VISIBLE);
      // The right adapter wraps the shared regions list, and clearing it right after leaves the
      // right column empty until a left row is picked.
      FilterListAdapter rightAdapter = new FilterListAdapter(filterAdapter.regions);
      filterAdapter.rightListView.setAdapter(rightAdapter);
      filterAdapter.regions.clear();

      filterAdapter.rightListView.setOnItemClickListener(new ShopRegionItemClickListener(this));
      filterAdapter.leftListView.setOnItemClickListener(
          new ShopDetailItemClickListener(this, allListener, rightAdapter));
    } else {
      // Any other position leaves the header with the text of the previous popup, because the
      // header view is shared.
      if (position == 1) {
        filterAdapter.headTextView.setText("全部品类");
      } else if (position == 2) {
        filterAdapter.headTextView.setText("全部折扣");
      } else if (position == 3) {
        filterAdapter.headTextView.setText("全部价格");
      }
      filterAdapter.headTextView.setOnClickListener(allListener);
      filterAdapter.rightContainer.setVisibility(View.GONE);
      filterAdapter.rightListView.setVisibility(View.GONE);

      FilterLeftListAdapter adapter = new FilterLeftListAdapter(bean.detail);
      filterAdapter.leftListView.setAdapter(adapter);

      filterAdapter.leftListView.setOnItemClickListener(
          new ShopDetailNavigateItemClickListener(this));
    }

    // Set after configurePopup, since the listener must belong to the window that is about to be
    // shown.
    filterAdapter.popupWindow.setOnDismissListener(new ShopPopupDismissListener(this));
    // When the listener returns false, the popup is shown after a 500 ms delay
    if (filterAdapter.selectListener != null && !filterAdapter.selectListener.shouldDelayShow()) {
      filterAdapter.popupWindow.dismiss();
      // The popup is shown later by ShopDelayedShowObserver when the timer emits, anchored to this
      // tapped view.
      Observable.timer(500, TimeUnit.MILLISECONDS)
          .compose(RetrofitService.ioMainTransformer())
          .subscribe(new ShopDelayedShowObserver(this, v));
    } else {
      filterAdapter.popupWindow.dismiss();
      filterAdapter.popupWindow.showAsDropDown(v);
    }
  }
}
