/*
 * Holds typed references to the views of the item_search_bargain layout, covering the card,
 * button, icons, images, two nested lists and the text fields of a search result item. The static
 * inflate and bind methods pass R.layout.item_search_bargain to ViewDataBinding and return the
 * binding it creates. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Every view field is final and
 * set once in the constructor, so the references do not change after creation.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ItemSearchBargainBinding extends ViewDataBinding {
  /**
   * A plain Button field; this class attaches no click handling, so any listener has to be set by
   * the code that uses the binding.
   */
  @NonNull
  public final Button bargainButton;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView bargainCountIcon;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView couponLineIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final ImageView viewCountIcon;

  @NonNull
  public final LinearLayout heartElectionLayout;

  /**
   * Neither extraCouponList nor extraImagesList gets an adapter or layout manager here; both must
   * be set up by the code using the binding before they show items.
   */
  @NonNull
  public final RecyclerView extraCouponList;

  @NonNull
  public final RecyclerView extraImagesList;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final SimpleDraweeView extraAvatar;

  @NonNull
  public final SimpleDraweeView labelImage;

  @NonNull
  public final TextView bargainCountText;

  @NonNull
  public final TextView bookmarkText;

  @NonNull
  public final TextView extraTitleText;

  @NonNull
  public final TextView heartElectionText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nowPriceText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView viewCountText;

  /**
   * Views are copied into fields by position, for example containerCoupon into couponContainer and
   * rvExtraCoupon into extraCouponList. The two RecyclerView parameters share a type, so swapping
   * them compiles but puts each list in the other's field.
   */
  protected ItemSearchBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBargain, LinearLayout containerCoupon, LinearLayout containerExtra,
      CardView cvItem, ImageView ivBargainCount, ImageView ivBookmark, ImageView ivCouponLine,
      ImageView ivLine, ImageView ivViewCount, LinearLayout llHeartElection,
      RecyclerView rvExtraCoupon, RecyclerView rvExtraImages, SimpleDraweeView sdvCover,
      SimpleDraweeView sdvExtraAvatar, SimpleDraweeView sdvLabel, TextView tvBargainCount,
      TextView tvBookmark, TextView tvExtraTitle, TextView tvHeartElection, TextView tvInfo,
      TextView tvNowPrice, TextView tvOriginPrice, TextView tvProductName, TextView tvShopName,
      TextView tvViewCount) {
    // Hands the component, root and local field count to ViewDataBinding unchanged; it must come
    // before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainButton = btnBargain;
    this.couponContainer = containerCoupon;
    this.extraContainer = containerExtra;
    this.itemCard = cvItem;
    this.bargainCountIcon = ivBargainCount;
    this.bookmarkIcon = ivBookmark;
    this.couponLineIcon = ivCouponLine;
    this.lineIcon = ivLine;
    this.viewCountIcon = ivViewCount;
    this.heartElectionLayout = llHeartElection;
    this.extraCouponList = rvExtraCoupon;
    this.extraImagesList = rvExtraImages;
    this.coverImage = sdvCover;
    this.extraAvatar = sdvExtraAvatar;
    this.labelImage = sdvLabel;
    this.bargainCountText = tvBargainCount;
    this.bookmarkText = tvBookmark;
    this.extraTitleText = tvExtraTitle;
    this.heartElectionText = tvHeartElection;
    this.infoText = tvInfo;
    this.nowPriceText = tvNowPrice;
    this.originPriceText = tvOriginPrice;
    this.productNameText = tvProductName;
    this.shopNameText = tvShopName;
    this.viewCountText = tvViewCount;
  }

  @NonNull
  public static ItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and not
    // attached, and the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; with attachToRoot false and a non-null root, the item gets
    // the parent's layout parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed to inflateInternal fixes the hierarchy, so the result always matches
    // item_search_bargain.
    return ViewDataBinding.<ItemSearchBargainBinding>inflateInternal(inflater, R.layout.item_search_bargain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBargainBinding>inflateInternal(inflater, R.layout.item_search_bargain, null, false, component);
  }

  public static ItemSearchBargainBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, without inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBargainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an item_search_bargain layout, since the library
    // picks the binding class by that layout id.
    return (ItemSearchBargainBinding)bind(component, view, R.layout.item_search_bargain);
  }
}
