/*
 * Click handler that shows a fixed toast message for 2000 ms. ShopDetailItemClickListener puts it
 * on the right-column header when the chosen left row has no regions.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;

import com.pelviza.library.view.ToastUtil;

class ComingSoonClickListener implements View.OnClickListener {
  final ShopDetailItemClickListener detailListener;

  ComingSoonClickListener(final ShopDetailItemClickListener detailListener) {
    this.detailListener = detailListener;
  }

  @Override
  public void onClick(View v) {
    ToastUtil.showToastWithDuration("该商圈暂未开放", 2000);
  }
}
