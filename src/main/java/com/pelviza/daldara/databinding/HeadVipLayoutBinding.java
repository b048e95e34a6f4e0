/*
 * Exposes the twenty child views of head_vip_layout as typed fields, among them a CardView, a
 * TabLayout, a RecyclerView, a Fresco SimpleDraweeView and several text views and rows. Static
 * factories either inflate the layout or wrap an already inflated root, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.head_vip_layout; overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it is given, so the subclass decides which view fills which field.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.pelviza.daldara.R;

public abstract class HeadVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView blackCard;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView toIcon;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout cardBottomLayout;

  @NonNull
  public final RelativeLayout cardTopLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TabLayout shopTabs;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView makeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * The twenty views arrive grouped by type, not by position in the layout; each is stored as
   * passed, for example sdvAvt becomes avatarImage and vDivider, a plain View, becomes
   * dividerView.
   */
  protected HeadVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBlack, ImageView ivClose, ImageView ivTo, RelativeLayout rlBottom,
      RelativeLayout rlCardBottom, RelativeLayout rlCardTop, RelativeLayout rlNotice,
      RelativeLayout rlTitle, RecyclerView rvDate, SimpleDraweeView sdvAvt, TabLayout tabShop,
      TextView tvDate, TextView tvMake, TextView tvMoney, TextView tvNotice, TextView tvNumber,
      TextView tvProfit, TextView tvState, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackCard = cvBlack;
    this.closeIcon = ivClose;
    this.toIcon = ivTo;
    this.bottomLayout = rlBottom;
    this.cardBottomLayout = rlCardBottom;
    this.cardTopLayout = rlCardTop;
    this.noticeLayout = rlNotice;
    this.titleLayout = rlTitle;
    this.dateList = rvDate;
    this.avatarImage = sdvAvt;
    this.shopTabs = tabShop;
    this.dateText = tvDate;
    this.makeText = tvMake;
    this.moneyText = tvMoney;
    this.noticeText = tvNotice;
    this.numberText = tvNumber;
    this.profitText = tvProfit;
    this.stateText = tvState;
    this.titleText = tvTitle;
    this.dividerView = vDivider;
  }

  @NonNull
  public static HeadVipLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadVipLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
    // layout params; use the overload taking a ViewGroup to supply one.
    return (HeadVipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_vip_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static HeadVipLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadVipLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root.
    return (HeadVipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_vip_layout, root, attachToRoot, _bindingComponent);
  }

  public static HeadVipLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadVipLayoutBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of an inflated head_vip_layout; the layout id tells the library which
    // binding class to build.
    return (HeadVipLayoutBinding)bind(_bindingComponent, view, R.layout.head_vip_layout);
  }
}
