/*
 * Holds typed references to the views of the item_black_card_shop layout so an item's text, cover
 * image and dividers can be set through fields. Instances come from the static inflate and bind
 * methods, which hand R.layout.item_black_card_shop to ViewDataBinding; the overloads without a
 * component fill in DataBindingUtil's default component and delegate to those that take one. All
 * view fields are final and assigned once in the constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class ItemBlackCardShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final LinearLayout discountTitleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountTipsText;

  @NonNull
  public final TextView discountTitleText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView minDiscountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipDiscountTipText;

  @NonNull
  public final TextView vipTitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View vipDivider;

  /**
   * Each view parameter is copied into the field at the same position, for example llDiscount into
   * discountLayout and vVipDivider into vipDivider, so callers must pass the views in exactly this
   * order.
   */
  protected ItemBlackCardShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDiscount, LinearLayout llDiscountTitle, RelativeLayout rlContent,
      SimpleDraweeView sdvCover, TextView tvDiscount, TextView tvDiscountTips,
      TextView tvDiscountTitle, TextView tvDistance, TextView tvInfo, TextView tvMinDiscount,
      TextView tvTitle, TextView tvVipDiscountTip, TextView tvVipTitle, View vDivider,
      View vVipDivider) {
    // Passes the component, root and local field count straight to ViewDataBinding; it has to run
    // before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLayout = llDiscount;
    this.discountTitleLayout = llDiscountTitle;
    this.contentLayout = rlContent;
    this.coverImage = sdvCover;
    this.discountText = tvDiscount;
    this.discountTipsText = tvDiscountTips;
    this.discountTitleText = tvDiscountTitle;
    this.distanceText = tvDistance;
    this.infoText = tvInfo;
    this.minDiscountText = tvMinDiscount;
    this.titleText = tvTitle;
    this.vipDiscountTipText = tvVipDiscountTip;
    this.vipTitleText = tvVipTitle;
    this.divider = vDivider;
    this.vipDivider = vVipDivider;
  }

  @NonNull
  public static ItemBlackCardShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and not
    // attached; a list adapter using this must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlackCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; with attachToRoot false, root still supplies layout
    // parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal fixes which hierarchy is built, so the returned
    // binding always matches item_black_card_shop.
    return ViewDataBinding.<ItemBlackCardShopBinding>inflateInternal(inflater, R.layout.item_black_card_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlackCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlackCardShopBinding>inflateInternal(inflater, R.layout.item_black_card_shop, null, false, component);
  }

  public static ItemBlackCardShopBinding bind(@NonNull View view) {
    // Wraps an existing item view with the default component and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackCardShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_black_card_shop, because the library picks the
    // binding class by that layout id.
    return (ItemBlackCardShopBinding)bind(component, view, R.layout.item_black_card_shop);
  }
}
