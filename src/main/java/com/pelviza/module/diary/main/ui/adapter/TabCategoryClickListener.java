/*
 * Opens the dropdown for a tab category and mirrors the shop flow. It rotates the arrow, shows the
 * overlay and rebuilds the popup. A non-empty "area" category gets a two-column list filled
 * through navigationDetails, and any other category gets one left list of leaf rows. Row clicks go
 * to TabNavigationItemClickListener, TabNavigationDetailItemClickListener or
 * TabNavigationLeafItemClickListener, and TabPopupDismissListener restores the arrow and overlay.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.comm.ui.bean.TabCategoryBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class TabCategoryClickListener implements View.OnClickListener {
  final FilterAdapter filterAdapter;
  final TabCategoryBean bean;
  final FilterAdapter.FilterViewHolder holder;

  TabCategoryClickListener(final FilterAdapter filterAdapter, final TabCategoryBean bean, final FilterAdapter.FilterViewHolder holder) {
    this.filterAdapter = filterAdapter;
    this.bean = bean;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    filterAdapter.regionArrow = (ImageView) v.findViewById(R.id.iv_region);
    ObjectAnimator.ofFloat(filterAdapter.regionArrow, "rotation", 0f, 180f).setDuration(200).start();
    if (filterAdapter.greyBackground != null) {
      filterAdapter.greyBackground.setVisibility(View.VISIBLE);
    }
    // More than 10 navigation entries gives the fixed 300 dp popup; otherwise the popup wraps its
    // content.
    if (bean.nav.size() > 10) {
      filterAdapter.configurePopup(false);
    } else {
      filterAdapter.configurePopup(true);
    }
    final TabAllClickListener allListener = new TabAllClickListener(this);

    // Tab categories never use the header row or the right-column header, so both are hidden here
    // even if a shop popup showed them earlier.
    filterAdapter.headTextView.setVisibility(View.GONE);
    filterAdapter.allRightTextView.setVisibility(View.GONE);
    // Only the category named "area" with at least one entry gets the second column; the name
    // check is case-sensitive.
    if (bean.nav.size() > 0 && "area".equals(bean.name)) {
      FilterLeftListAdapter adapter = new FilterLeftListAdapter(bean.nav);
      filterAdapter.leftListView.setAdapter(adapter);

      filterAdapter.rightContainer.setVisibility(View.VISIBLE);
      filterAdapter.rightListView.setVisibility(View.VISIBLE);
      // The right adapter wraps the shared navigationDetails list, and clearing it leaves the
      // right column empty until a left row is tapped.
      FilterListAdapter rightAdapter = new FilterListAdapter(filterAdapter.navigationDetails);
      filterAdapter.rightListView.setAdapter(rightAdapter);
      filterAdapter.navigationDetails.clear();

      filterAdapter.rightListView.setOnItemClickListener(new TabNavigationDetailItemClickListener(this));
      filterAdapter.leftListView.setOnItemClickListener(new TabNavigationItemClickListener(this, rightAdapter));
    } else {
      filterAdapter.rightContainer.setVisibility(View.GONE);
      filterAdapter.rightListView.setVisibility(View.GONE);

      FilterLeftListAdapter adapter = new FilterLeftListAdapter(bean.nav);
      filterAdapter.leftListView.setAdapter(adapter);

      filterAdapter.leftListView.setOnItemClickListener(new TabNavigationLeafItemClickListener(this));
    }

    // Attached to the window just built by configurePopup, so it fires for this popup only.
    filterAdapter.popupWindow.setOnDismissListener(new TabPopupDismissListener(this));
    // When the listener returns false, the popup is shown after a 500 ms delay
    if (filterAdapter.selectListener != null && !filterAdapter.selectListener.shouldDelayShow()) {
      filterAdapter.popupWindow.dismiss();
      // TabDelayedShowObserver shows the popup under this tapped view when the 500 ms timer emits.
      Observable.timer(500, TimeUnit.MILLISECONDS)
          .compose(RetrofitService.ioMainTransformer())
          .subscribe(new TabDelayedShowObserver(this, v));
    } else {
      filterAdapter.popupWindow.dismiss();
      filterAdapter.popupWindow.showAsDropDown(v);
    }
  }
}
