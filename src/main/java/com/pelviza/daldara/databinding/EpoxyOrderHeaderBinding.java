/*
 * Binds the epoxy_order_header layout, whose root is a ConstraintLayout. inflate builds the tree
 * and passes it to bind, which finds seventeen required views by id one after another and hands
 * them all to the private constructor. Several fields use library or module widget types, namely
 * Fresco's SimpleDraweeView, MaterialCheckBox and LineThroughTextView. The layout must declare
 * those exact classes under the matching ids, or the typed assignment in bind throws a
 * ClassCastException. The first absent id stops bind with a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelviza.daldara.R;
import com.module.index.support.LineThroughTextView;

public final class EpoxyOrderHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bargainOptions;

  @NonNull
  public final LinearLayout bargainPrice;

  @NonNull
  public final LinearLayout coinBargain;

  @NonNull
  public final MaterialCheckBox coinCheck;

  @NonNull
  public final ImageView coinTip;

  @NonNull
  public final LinearLayout couponBargain;

  @NonNull
  public final TextView couponButton;

  @NonNull
  public final MaterialCheckBox couponCheck;

  /**
   * Typed as com.facebook.drawee.view.SimpleDraweeView, so the view with id cover must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView hintBargainOptions;

  @NonNull
  public final TextView hintCoinBargain;

  /**
   * Typed as com.module.index.support.LineThroughTextView rather than a plain TextView, so the
   * layout must use that class for the id originPrice.
   */
  @NonNull
  public final LineThroughTextView originPrice;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleBargainOptions;

  @NonNull
  public final TextView titleBargainPrice;

  /**
   * Private, so an instance exists only after bind has found every view. Parameters of the same
   * type sit side by side, such as the four LinearLayout ones, and must be passed in exactly this
   * order.
   */
  private EpoxyOrderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bargainOptions, @NonNull LinearLayout bargainPrice,
      @NonNull LinearLayout coinBargain, @NonNull MaterialCheckBox coinCheck,
      @NonNull ImageView coinTip, @NonNull LinearLayout couponBargain,
      @NonNull TextView couponButton, @NonNull MaterialCheckBox couponCheck,
      @NonNull SimpleDraweeView cover, @NonNull TextView currentPrice,
      @NonNull TextView hintBargainOptions, @NonNull TextView hintCoinBargain,
      @NonNull LineThroughTextView originPrice, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull TextView titleBargainOptions,
      @NonNull TextView titleBargainPrice) {
    this.rootView = rootView;
    this.bargainOptions = bargainOptions;
    this.bargainPrice = bargainPrice;
    this.coinBargain = coinBargain;
    this.coinCheck = coinCheck;
    this.coinTip = coinTip;
    this.couponBargain = couponBargain;
    this.couponButton = couponButton;
    this.couponCheck = couponCheck;
    this.cover = cover;
    this.currentPrice = currentPrice;
    this.hintBargainOptions = hintBargainOptions;
    this.hintCoinBargain = hintCoinBargain;
    this.originPrice = originPrice;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBargainOptions = titleBargainOptions;
    this.titleBargainPrice = titleBargainPrice;
  }

  /**
   * Returns the root as ConstraintLayout instead of View, so no cast is needed for
   * constraint-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params for the root, while attach is kept false so the
    // returned view is the root and not the parent.
    View root = inflater.inflate(R.layout.epoxy_order_header, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree. findViewById searches rootView and its descendants, and each lookup
   * is checked in the order below, so only the first missing view is reported even when several
   * are absent.
   */
  @NonNull
  public static EpoxyOrderHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bargainOptions;
      LinearLayout bargainOptions = rootView.findViewById(id);
      if (bargainOptions == null) {
        break missingId;
      }

      id = R.id.bargainPrice;
      LinearLayout bargainPrice = rootView.findViewById(id);
      if (bargainPrice == null) {
        break missingId;
      }

      id = R.id.coinBargain;
      LinearLayout coinBargain = rootView.findViewById(id);
      if (coinBargain == null) {
        break missingId;
      }

      id = R.id.coinCheck;
      MaterialCheckBox coinCheck = rootView.findViewById(id);
      if (coinCheck == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase. The R.id name must match the
      // layout id exactly, for example coin_tip, or this line fails to compile.
      id = R.id.coin_tip;
      ImageView coinTip = rootView.findViewById(id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.couponBargain;
      LinearLayout couponBargain = rootView.findViewById(id);
      if (couponBargain == null) {
        break missingId;
      }

      id = R.id.couponButton;
      TextView couponButton = rootView.findViewById(id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.couponCheck;
      MaterialCheckBox couponCheck = rootView.findViewById(id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.hintBargainOptions;
      TextView hintBargainOptions = rootView.findViewById(id);
      if (hintBargainOptions == null) {
        break missingId;
      }

      id = R.id.hintCoinBargain;
      TextView hintCoinBargain = rootView.findViewById(id);
      if (hintCoinBargain == null) {
        break missingId;
      }

      id = R.id.originPrice;
      LineThroughTextView originPrice = rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBargainOptions;
      TextView titleBargainOptions = rootView.findViewById(id);
      if (titleBargainOptions == null) {
        break missingId;
      }

      id = R.id.titleBargainPrice;
      TextView titleBargainPrice = rootView.findViewById(id);
      if (titleBargainPrice == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws a
      // ClassCastException here after every lookup has passed.
      return new EpoxyOrderHeaderBinding((ConstraintLayout) rootView, bargainOptions, bargainPrice,
          coinBargain, coinCheck, coinTip, couponBargain, couponButton, couponCheck, cover,
          currentPrice, hintBargainOptions, hintCoinBargain, originPrice, subtitle, title,
          titleBargainOptions, titleBargainPrice);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example "com.pelviza.daldara:id/coin_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the failure at bind time keeps every public field non-null for the whole life of
    // the instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
