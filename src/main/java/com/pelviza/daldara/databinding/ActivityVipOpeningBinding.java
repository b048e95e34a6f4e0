/*
 * Holds typed references to the views of the activity_vip_opening layout, so code driving that
 * screen reaches each view as a field instead of looking it up by id. The static inflate and bind
 * methods do not build the object themselves; they pass R.layout.activity_vip_opening to
 * ViewDataBinding, which returns an instance of this abstract type. The two non-deprecated inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component, then delegate
 * to the deprecated overloads that take a component explicitly. Every view field is final and set
 * once in the constructor, so the references stay fixed for the life of the binding.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class ActivityVipOpeningBinding extends ViewDataBinding {
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView blackCard;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView toIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout cardBottomLayout;

  @NonNull
  public final RelativeLayout cardTopLayout;

  @NonNull
  public final RelativeLayout payContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView makeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView originalText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView saveAlbumText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View payDivider;

  /**
   * Views arrive by position, with parameter names that follow the layout ids, and each one is
   * copied into the field of the same position, for example cbCheck becomes checkBox and sdvAvt
   * becomes avatar. Changing the parameter order means changing every caller to match, or views
   * land in the wrong fields.
   */
  protected ActivityVipOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout, CheckBox cbCheck, CardView cvBlack,
      ImageView ivShare, ImageView ivTo, ImageView ivVip, LinearLayout llPay, RelativeLayout rlBottom,
      RelativeLayout rlCardBottom, RelativeLayout rlCardTop, RelativeLayout rlPay,
      RelativeLayout rlTitle, SimpleDraweeView sdvAvt, TextView tvDate, TextView tvEnd,
      TextView tvMake, TextView tvMoney, TextView tvNumber, TextView tvOriginal, TextView tvPay,
      TextView tvProfit, TextView tvSaveAlbum, TextView tvState, TextView tvTitle, View vDivider,
      View vPayDivider) {
    // The component, root view and local field count go to ViewDataBinding unchanged, and Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.checkBox = cbCheck;
    this.blackCard = cvBlack;
    this.shareIcon = ivShare;
    this.toIcon = ivTo;
    this.vipIcon = ivVip;
    this.payLayout = llPay;
    this.bottomLayout = rlBottom;
    this.cardBottomLayout = rlCardBottom;
    this.cardTopLayout = rlCardTop;
    this.payContainer = rlPay;
    this.titleLayout = rlTitle;
    this.avatar = sdvAvt;
    this.dateText = tvDate;
    this.endText = tvEnd;
    this.makeText = tvMake;
    this.moneyText = tvMoney;
    this.numberText = tvNumber;
    this.originalText = tvOriginal;
    this.payText = tvPay;
    this.profitText = tvProfit;
    this.saveAlbumText = tvSaveAlbum;
    this.stateText = tvState;
    this.titleText = tvTitle;
    this.divider = vDivider;
    this.payDivider = vPayDivider;
  }

  @NonNull
  public static ActivityVipOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component supplied; when attachToRoot is
    // true and root is not null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and binding, keyed by the layout id, so the result always
    // describes an activity_vip_opening hierarchy.
    return ViewDataBinding.<ActivityVipOpeningBinding>inflateInternal(inflater, R.layout.activity_vip_opening, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipOpeningBinding>inflateInternal(inflater, R.layout.activity_vip_opening, null, false, component);
  }

  public static ActivityVipOpeningBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component, without inflating
    // anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_vip_opening layout, since the library
    // chooses the binding class from that layout id.
    return (ActivityVipOpeningBinding)bind(component, view, R.layout.activity_vip_opening);
  }
}
