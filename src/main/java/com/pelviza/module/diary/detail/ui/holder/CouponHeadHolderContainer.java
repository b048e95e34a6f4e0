/*
 * Shows one coupon's title, shop name and validity range as a full-width head row in a
 * RecyclerView. The constructor copies the shared item data from another container and keeps the
 * entry at key 0 as the coupon that every bind shows, whatever the position. onCreateViewHolder
 * inflates the head layout only for VIEW_TYPE_COUPON_HEAD, and onBindViewHolder fills holders of
 * that type from the stored coupon.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.CouponBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CouponHeadHolderContainer extends BaseHolderContainer<CouponBean> implements
    HolderBinding {
  public static final int VIEW_TYPE_COUPON_HEAD = 1100;
  private CouponBean coupon;
  private SparseArray<CouponBean> items;

  public CouponHeadHolderContainer(BaseHolderContainer data) {
    super(data.getData(), data.getItemViewType(), data.getIndex(), data.hasHeader(), data.getHeaderViewType(), data.hasFooter(), data.getFooterViewType());
    items = data.getData();
    // Read once here, so later changes to the array do not change the head. The array must hold an
    // entry at key 0, since SparseArray.get returns null for a missing key.
    coupon = items.get(0);
  }


  private void bindHead(CouponHeadHolder holder, int position) {
    holder.tvTitle.setText(coupon.couponName);
    holder.tvName.setText(coupon.shopName);
    // The begin and end values are shown as stored, joined by two dashes after the validity label,
    // with no date formatting: a begin of A and an end of B gives the label followed by A--B.
    holder.tvExpiryDate.setText("有效期 ："+coupon.validDateBegin+"--"+coupon.validDateEnd);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
      @NonNull List<Object> object) {
    if (holder instanceof CouponHeadHolder) {
      bindHead((CouponHeadHolder) holder, position);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_COUPON_HEAD:
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.holder_buy_coupon_head, parent, false);
        //将 View 的属性 LayoutParams 转为瀑布流属性
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
          StaggeredGridLayoutManager.LayoutParams layoutParams
              = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
          layoutParams.setFullSpan(true);
          view.setLayoutParams(layoutParams);
        }
        return new CouponHeadHolder(view);
    }
    // Any other view type yields null, so this container must be asked only for
    // VIEW_TYPE_COUPON_HEAD.
    return null;
  }

  /**
   * ButterKnife.bind fills the three fields through the matching view binding class, which throws
   * if the layout lacks one of the ids.
   */
  static class CouponHeadHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_expiry_date) TextView tvExpiryDate;
    @BindView(com.daldara.carrot.R.id.tv_name) TextView tvName;

    public CouponHeadHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
