/*
 * Shows one coupon's shop as a full-width row: cover, name, address, distance, a five-icon score,
 * and buttons for map and phone. Each bind reads the coupon at the bound position from the shared
 * array and wires both buttons to that coupon. The map button opens a map chooser with the
 * coupon's coordinates and shop name; the call button opens the dialer, or asks for the call
 * permission when it is missing. onCreateViewHolder stores the parent's context, which both button
 * handlers need, so a row must be created before it can be tapped.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.CouponBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.MapNavigator;
import com.pelviza.library.utils.PermissionHelper;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class DetailsShopCouponContainer extends BaseHolderContainer<CouponBean> implements
    HolderBinding {

  public static final int VIEW_TYPE_DETAILS_SHOP = 1121;
  /**
   * Request code handed to the call-permission request in dialPhone.
   */
  private static final int REQUEST_CALL_PERMISSION = 3;
  /**
   * Passed on to MapNavigator.showMapChooser. Nothing in this class sets it to true.
   */
  private boolean navigationEnabled = false;
  /**
   * Taken from the parent in onCreateViewHolder. openMap and dialPhone cast it to Activity, so the
   * list must be hosted by an Activity.
   */
  private Context context;

  private SparseArray<CouponBean> items;

  public DetailsShopCouponContainer(BaseHolderContainer data) {
    super(data.getData(), data.getItemViewType(), data.getIndex(), data.hasHeader(), data.getHeaderViewType(), data.hasFooter(), data.getFooterViewType());
    items = data.getData();
  }

  private void bindShop(DetailsShopCouponHolder holder, int position) {
    CouponBean couponBean = items.get(position);
    // The coupon key uses position. The cover is the first entry of the coupon's own shopImages.
    ViewUtils.loadImageIntoViewSize(couponBean.shopImages.get(0).url, holder.sdvShop);
    holder.tvShopName.setText(couponBean.shopName);
    holder.tvAddress.setText(couponBean.shopAddress);
    holder.tvDistance.setText(couponBean.shopDistance);
    holder.tvAddressDetails.setText(couponBean.shopAddress);
    // one full, half or empty icon for each of the five score points
    StringBuilder sb = new StringBuilder();
    // With a score of 3.5, icons 1 to 3 are full (i <= 3.5), icon 4 is half (3.5 + 0.5 >= 4) and
    // icon 5 is empty; with 3.2, icon 4 is empty too since 3.7 < 4, so a half icon needs the score
    // within half a point of that icon's number.
    for (float i = 1; i <= 5; i++) {
      if (i <= couponBean.score) {
        // The drawable's resource id goes into src as decimal text, which the image getter below
        // parses back into an id.
        sb.append("<img src='" + R.drawable.ic_score_full + "'>");
      } else if (couponBean.score + 0.5 >= i) {
        sb.append("<img src='" + R.drawable.ic_score_half + "'>");
      } else {
        sb.append("<img src='" + R.drawable.ic_score_zero + "'>");
      }
    }
    // Html.fromHtml calls this once per img tag; each icon is loaded from the application context
    // and sized to 15 by 15 dp, and a src that is not a number makes parseInt throw.
    final Html.ImageGetter mImageGetter = source -> {
      int id = Integer.parseInt(source);
      Drawable d = ContextCompat.getDrawable(RtApplication.getAppContext(), id);
      d.setBounds(0, 0,
          ViewUtils.dpToPx(15),
          ViewUtils.dpToPx(15));
      return d;
    };
    CharSequence carrotScore = Html.fromHtml(sb.toString(), mImageGetter, null);
    holder.tvCarrotScore.setText(carrotScore);
    // Listeners are set again on every bind and capture this bind's coupon, so a reused holder
    // acts on the coupon it now shows.
    holder.ivAddress.setOnClickListener(v -> {
      openMap(couponBean, v);
    });
    holder.ivCall.setOnClickListener(v -> {
      dialPhone(couponBean, v);
    });
  }

  private void openMap(CouponBean couponBean, View v) {
    List<Double> location = couponBean.location;
    // Without exactly two coordinates the tap does nothing.
    if (location == null || location.size() != 2) {
      return;
    }
    // Index 0 is read as latitude and index 1 as longitude; showMapChooser then receives longitude
    // before latitude.
    String latitude = "" + String.valueOf(couponBean.location.get(0));
    String longitude = "" + String.valueOf(couponBean.location.get(1));
    String name = couponBean.shopName;
    MapNavigator.showMapChooser((Activity) context, longitude, latitude, name, navigationEnabled);
  }

  private void dialPhone(CouponBean couponBean, View view) {
    Uri uriResult;
    // Only the first number in the list is dialed; with none on file the dialer opens on an empty
    // tel: URI.
    if (couponBean.shopTel != null && !couponBean.shopTel.isEmpty()) {
      uriResult = Uri.parse("tel:" + couponBean.shopTel.get(0));
    } else {
      uriResult = Uri.parse("tel:");
    }
    Intent intent = new Intent(Intent.ACTION_DIAL, uriResult);
    // The activity is started from the application context, which is not an Activity, so the
    // intent needs FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (PermissionHelper.hasPermissions(PermissionHelper.CALL_PERMISSIONS)) {
      RtApplication.getAppContext().startActivity(intent);
    } else {
      // Without the permission this tap only asks for it; the dialer is not opened by this call,
      // so the user has to tap again after granting.
      PermissionHelper.requestPermissions(PermissionHelper.CALL_PERMISSIONS,
          (Activity) context, REQUEST_CALL_PERMISSION);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
      @NonNull List<Object> object) {
    if (holder instanceof DetailsShopCouponHolder) {
      bindShop((DetailsShopCouponHolder) holder, position);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Set before the view-type check, so even an unsupported type replaces the stored context.
    context = parent.getContext();
    switch (viewType) {
      case VIEW_TYPE_DETAILS_SHOP:
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.holder_coupon_details_shop, parent, false);
        //将 View 的属性 LayoutParams 转为瀑布流属性
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
          StaggeredGridLayoutManager.LayoutParams layoutParams
              = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
          layoutParams.setFullSpan(true);
          view.setLayoutParams(layoutParams);
        }
        return new DetailsShopCouponHolder(view);
    }
    // Any other view type yields null, so this container must be asked only for
    // VIEW_TYPE_DETAILS_SHOP.
    return null;
  }

  /**
   * ButterKnife.bind fills the eight fields through the matching view binding class, which throws
   * if an id is missing.
   */
  static class DetailsShopCouponHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_poi) ImageView ivAddress;
    @BindView(R.id.iv_call) ImageView ivCall;
    @BindView(R.id.tv_address_details) TextView tvAddressDetails;
    @BindView(com.comm.ui.R.id.sdv_cover) SimpleDraweeView sdvShop;
    @BindView(com.comm.video.R.id.tv_shop_name) TextView tvShopName;
    @BindView(R.id.tv_shop_carrot_score) TextView tvCarrotScore;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(com.comm.video.R.id.tv_distance) TextView tvDistance;

    DetailsShopCouponHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
