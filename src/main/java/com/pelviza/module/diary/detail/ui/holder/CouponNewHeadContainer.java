/*
 * Fills a full-width head row with a coupon's shop cover, shop name, region, distance and coupon
 * name, plus a price line whose content depends on couponType. The constructor copies the shared
 * item data and keeps the array, and each bind reads the coupon stored there under the bound
 * position. A couponType of 0 shows the single price with a fixed buy-directly message and hides
 * the explanation; any other value shows the group price and the group capacity and reveals the
 * explanation.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.annotation.SuppressLint;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CouponNewHeadContainer extends BaseHolderContainer<CouponBean> implements
    HolderBinding {
  public static final int VIEW_TYPE_COUPON_NEW_HEAD = 1120;
  private CouponBean coupon;
  private SparseArray<CouponBean> items;
  /**
   * 0 selects the single-purchase text; every other value selects the group text.
   */
  private int couponType;

  public CouponNewHeadContainer(BaseHolderContainer data,CouponBean couponBean,int couponType) {
    super(data.getData(), data.getItemViewType(), data.getIndex(), data.hasHeader(), data.getHeaderViewType(), data.hasFooter(), data.getFooterViewType());
    this.coupon = couponBean;
    this.couponType = couponType;
    items = data.getData();
  }

  @SuppressLint("SetTextI18n") private void bindNewHead(CouponNewHeadHolder holder, int position) {
    // The position is used as the array key, so each bound position needs an entry; a missing key
    // gives null.
    CouponBean couponBean = items.get(position);
    // Asks for the cover resized to 150 by 150 dp, converted to pixels.
    ViewUtils.loadImageResizedAnimated(couponBean.shop.cover, holder.sdvShop,
        ViewUtils.dpToPx(150),
        ViewUtils.dpToPx(150));
    holder.tvShopName.setText(couponBean.shop.name);
    holder.tvCouponName.setText(couponBean.couponName);
    holder.tvAddress.setText(couponBean.shop.region);
    holder.tvDistance.setText(couponBean.shop.distance);
    // Both branches set the explanation's visibility, so a reused holder never keeps the state
    // left by the other type.
    if (couponType == 0) {//如果是单
      holder.tvPrice.setText("￥" + couponBean.price);
      holder.tvGroupCapacity.setText("有钱任性，不拼团直接购买~");
      holder.tvCouponExplain.setVisibility(View.GONE);

    } else {
      holder.tvPrice.setText("￥" + couponBean.groupPrice);
      // Concatenating with an empty string passes groupCapacity to setText as text whatever its
      // type, so a number is shown as digits.
      holder.tvGroupCapacity.setText("" + couponBean.groupCapacity);
      holder.tvCouponExplain.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
      @NonNull List<Object> object) {
    if (holder instanceof CouponNewHeadHolder) {
      bindNewHead((CouponNewHeadHolder) holder, position);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_COUPON_NEW_HEAD:
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.holder_buy_coupon_new_head, parent, false);
        //将 View 的属性 LayoutParams 转为瀑布流属性
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
          StaggeredGridLayoutManager.LayoutParams layoutParams
              = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
          layoutParams.setFullSpan(true);
          view.setLayoutParams(layoutParams);
        }
        return new CouponNewHeadHolder(view);
    }
    // Any other view type yields null, so this container must be asked only for
    // VIEW_TYPE_COUPON_NEW_HEAD.
    return null;
  }

  /**
   * ButterKnife.bind fills the eight fields through the matching view binding class, which throws
   * if an id is missing.
   */
  static class CouponNewHeadHolder extends RecyclerView.ViewHolder {
    @BindView(com.comm.ui.R.id.sdv_cover) SimpleDraweeView sdvShop;
    @BindView(R.id.tv_coupon_name) TextView tvCouponName;
    @BindView(R.id.tv_shop_carrot_score) TextView tvPrice;
    @BindView(com.comm.video.R.id.tv_shop_name) TextView tvShopName;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(com.comm.video.R.id.tv_distance) TextView tvDistance;
    @BindView(R.id.tv_coupon_msg) TextView tvGroupCapacity;
    @BindView(R.id.tv_coupon_explain) TextView tvCouponExplain;

    CouponNewHeadHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
