/*
 * Holds typed references to the views of the item_main_shop layout, so a list item's card, cover,
 * labels and text can be filled through fields. The static inflate and bind methods hand
 * R.layout.item_main_shop to ViewDataBinding and return the binding it creates; the overloads
 * without a component add DataBindingUtil's default component and delegate to the overloads that
 * take one. The constructor assigns every final view field once, and the nested list view is
 * exposed but not configured here.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class ItemMainShopBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout heartElectionLayout;

  /**
   * Only the list view is held; this class sets no adapter or layout manager on it, so code using
   * the binding must attach both before any images appear.
   */
  @NonNull
  public final RecyclerView extraImagesList;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final SimpleDraweeView extraAvatar;

  @NonNull
  public final SimpleDraweeView labelImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView extraTitleText;

  @NonNull
  public final TextView heartElectionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView reserveText;

  @NonNull
  public final TextView subsidyDiscountText;

  @NonNull
  public final TextView wantText;

  @NonNull
  public final TextView wantNumberText;

  /**
   * Views are matched to fields by position, with parameter names that follow the layout ids, for
   * example cvItem becomes itemCard and rvExtraImages becomes extraImagesList. Reordering
   * parameters here means reordering every caller to match.
   */
  protected ItemMainShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, ImageView ivLine, ImageView ivQuestion, LinearLayout llDiscount,
      LinearLayout llExtra, LinearLayout llHeartElection, RecyclerView rvExtraImages,
      SimpleDraweeView sdvCover, SimpleDraweeView sdvExtraAvatar, SimpleDraweeView sdvLabel,
      TextView tvAddress, TextView tvCategory, TextView tvDiscount, TextView tvExtraTitle,
      TextView tvHeartElection, TextView tvName, TextView tvPrice, TextView tvReserve,
      TextView tvSubsidyDiscount, TextView tvWant, TextView tvWantNumber) {
    // ViewDataBinding receives the component, root and local field count unchanged, and Java
    // requires this call before the assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = cvItem;
    this.lineIcon = ivLine;
    this.questionIcon = ivQuestion;
    this.discountLayout = llDiscount;
    this.extraLayout = llExtra;
    this.heartElectionLayout = llHeartElection;
    this.extraImagesList = rvExtraImages;
    this.coverImage = sdvCover;
    this.extraAvatar = sdvExtraAvatar;
    this.labelImage = sdvLabel;
    this.addressText = tvAddress;
    this.categoryText = tvCategory;
    this.discountText = tvDiscount;
    this.extraTitleText = tvExtraTitle;
    this.heartElectionText = tvHeartElection;
    this.nameText = tvName;
    this.priceText = tvPrice;
    this.reserveText = tvReserve;
    this.subsidyDiscountText = tvSubsidyDiscount;
    this.wantText = tvWant;
    this.wantNumberText = tvWantNumber;
  }

  @NonNull
  public static ItemMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so inflation uses no parent and attachToRoot
    // false, and the returned root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; passing the parent with attachToRoot false gives the item
    // the parent's layout parameters without adding it, which is how list adapters usually inflate
    // rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the hierarchy from the layout id, so the returned binding always
    // matches item_main_shop.
    return ViewDataBinding.<ItemMainShopBinding>inflateInternal(inflater, R.layout.item_main_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainShopBinding>inflateInternal(inflater, R.layout.item_main_shop, null, false, component);
  }

  public static ItemMainShopBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when view is the root of an item_main_shop layout, because the
    // library picks the binding class from that layout id.
    return (ItemMainShopBinding)bind(component, view, R.layout.item_main_shop);
  }
}
