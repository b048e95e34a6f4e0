/*
 * Shows a horizontally scrolling strip of coupons as one full-width row of an outer RecyclerView
 * and forwards taps on a coupon to a listener. The coupon list is the first entry of the shared
 * data; onCreateViewHolder builds a CouponAdapter over that list and onBindViewHolder attaches it
 * to the row's inner RecyclerView. refreshCoupons edits that same list object in place and
 * notifies the adapter. A listener has to be set before any coupon is tapped.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.CouponBean;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.detail.ui.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CouponHolderContainer extends BaseHolderContainer<List<CouponBean>> implements
    HolderBinding {

  public static final int VIEW_TYPE_COUPON_LIST = 987;
  public static final int VIEW_TYPE_COUPON_RECYCLER = 988;
  public static final int VIEW_TYPE_COUPON_EMPTY=986;

  /**
   * Null until the first onCreateViewHolder call, which is why refreshCoupons checks it.
   */
  private CouponAdapter adapter;
  private OnCouponClickListener itemCouponClickListener;

  public interface OnCouponClickListener {
    void onCouponClick(CouponBean couponBean);
  }

  /**
   * Starts as an empty list so the adapter and refreshCoupons have a list to work on even when the
   * shared data is empty.
   */
  private List<CouponBean> coupons = new ArrayList<>();

  public CouponHolderContainer(BaseHolderContainer data) {
    super(data.getData(), data.getItemViewType(), data.getIndex(), data.hasHeader(), data.getHeaderViewType(), data.hasFooter(), data.getFooterViewType());
    // With no entries the empty default list stays; otherwise the first entry is cast unchecked,
    // so a value of another type only fails when an element is read.
    if (data.getData().size() > 0) {
      coupons = (List<CouponBean>) data.getData().get(0);
    }
  }

  private void bindRecycler(CouponRecyclerHolder holder, int position) {
    // The horizontal manager makes the inner list scroll sideways. Bind attaches whichever adapter
    // onCreateViewHolder built last.
    holder.rvHolder.setLayoutManager(
        new LinearLayoutManager(RtApplication.getAppContext(), LinearLayoutManager.HORIZONTAL,
            false));
    holder.rvHolder.setAdapter(adapter);
  }

  private void onCouponItemClicked(CouponBean couponBean, int position) {
    // The listener must be set before any tap reaches here; position is not passed on.
    itemCouponClickListener.onCouponClick(couponBean);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
      @NonNull List<Object> object) {
    if (holder instanceof CouponRecyclerHolder) {
      bindRecycler((CouponRecyclerHolder) holder, position);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_coupon, parent, false);
    adapter = new CouponAdapter(coupons, parent.getContext());
    // Each new adapter routes taps through onCouponItemClicked, which reads the listener field at
    // tap time, so a listener set after the row was created still applies.
    adapter.setOnItemClickListener((couponBean, position) -> {
      onCouponItemClicked(couponBean, position);
    });
    //将 View 的属性 LayoutParams 转为瀑布流属性
    if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams layoutParams
          = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
      layoutParams.setFullSpan(true);
      view.setLayoutParams(layoutParams);
    }
    // Only a staggered grid parent gets the full-span setting; any parent gets the holder.
    return new CouponRecyclerHolder(view);
  }

  /**
   * Can be called at any time before the first tap.
   */
  public void setOnItemCouponClickListener(OnCouponClickListener itemClickListener) {
    this.itemCouponClickListener = itemClickListener;
  }

  public void refreshCoupons(List<CouponBean> list) {
    // Clears and refills the same list object rather than replacing it, so a list taken from the
    // items changes too. list must be non-null. Before onCreateViewHolder there is no adapter, and
    // only the list changes.
    coupons.clear();
    coupons.addAll(list);
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * ButterKnife.bind fills rvHolder through the matching view binding class.
   */
  static class CouponRecyclerHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_holder) RecyclerView rvHolder;

    public CouponRecyclerHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
