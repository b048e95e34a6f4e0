/*
 * Exposes the views of card_item_search_bargain, a CardView root with cover, label, name, price,
 * button, shop, info and count or bookmark views, plus the included inc_bargain_extra as its own
 * binding, together with one bindable BargainItem variable. Static factories inflate the layout or
 * attach to an existing root; those without a component pass DataBindingUtil's default one to the
 * @Deprecated overloads. The concrete subclass implements setData, and getData reads the protected
 * mData field both share.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.core.model.bean.BargainItem;
import com.comm.ui.R;

public abstract class CardItemSearchBargainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBargain;

  /**
   * Binding of the included inc_bargain_extra layout rather than a plain view, so its own views
   * are reached through it and it rebinds along with this card.
   */
  @NonNull
  public final IncBargainExtraBinding containerExtra;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivBargainCount;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivViewCount;

  @NonNull
  public final ImageView sdvLabel;

  @NonNull
  public final TextView tvBargainCount;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Item shown by the card. It is set through setData or through setVariable with
   * BR.data, and it may be null.
   */
  @Bindable
  protected BargainItem mData;

  /**
   * Takes sixteen references, fifteen views and one included binding, in declaration order; the
   * subclass fills them from fixed slots of its binding array, so reordering parameters here means
   * changing those casts too.
   */
  protected CardItemSearchBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBargain, IncBargainExtraBinding containerExtra, CardView cvItem,
      ImageView ivBargainCount, ImageView ivBookmark, ImageView ivCover, ImageView ivViewCount,
      ImageView sdvLabel, TextView tvBargainCount, TextView tvBookmark, TextView tvInfo,
      TextView tvNowPrice, TextView tvOriginPrice, TextView tvProductName, TextView tvShopName,
      TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBargain = btnBargain;
    this.containerExtra = containerExtra;
    this.cvItem = cvItem;
    this.ivBargainCount = ivBargainCount;
    this.ivBookmark = ivBookmark;
    this.ivCover = ivCover;
    this.ivViewCount = ivViewCount;
    this.sdvLabel = sdvLabel;
    this.tvBargainCount = tvBargainCount;
    this.tvBookmark = tvBookmark;
    this.tvInfo = tvInfo;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProductName = tvProductName;
    this.tvShopName = tvShopName;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Abstract so the concrete binding decides what storing the item does besides assigning mData.
   */
  public abstract void setData(@Nullable BargainItem data);

  @Nullable
  public BargainItem getData() {
    return mData;
  }

  @NonNull
  public static CardItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation also yields the containerExtra binding, since the subclass declares
    // inc_bargain_extra as an include inside this layout.
    return ViewDataBinding.<CardItemSearchBargainBinding>inflateInternal(inflater, R.layout.card_item_search_bargain, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemSearchBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardItemSearchBargainBinding>inflateInternal(inflater, R.layout.card_item_search_bargain, null, false, component);
  }

  /**
   * Attaches to a root already inflated from card_item_search_bargain; no inflation happens here.
   */
  public static CardItemSearchBargainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemSearchBargainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardItemSearchBargainBinding)bind(component, view, R.layout.card_item_search_bargain);
  }
}
