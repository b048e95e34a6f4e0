/*
 * Declares the typed holder for the item_discount_vault data binding layout, with public fields
 * for a card, a broadcast frame, a title image, a sports view, six text views and a marquee view.
 * It is abstract: the static inflate and bind methods go through ViewDataBinding, which creates
 * the concrete subclass for this layout id and fills the fields through the protected constructor.
 * The forms without a component use DataBindingUtil.getDefaultComponent(); the deprecated forms
 * take an explicit component.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.core.view.other.SportsLinearView;
import com.pelviza.daldara.R;
import com.stx.xmarqueeview.XMarqueeView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemDiscountVaultBinding extends ViewDataBinding {
  @NonNull
  public final CardView vaultCard;

  @NonNull
  public final FrameLayout broadcastFrame;

  @NonNull
  public final ImageView titleImage;

  // Custom view from the pelviza core module, bound under sl_view.
  @NonNull
  public final SportsLinearView sportsView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vaultTitle;

  // Marquee view bound under the upview id.
  @NonNull
  public final XMarqueeView marquee;

  // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views follow
  // in the same order as the fields they fill, so a subclass must pass them in this exact order.
  protected ItemDiscountVaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVault, FrameLayout flBroadcast, ImageView ivTitle, SportsLinearView slView,
      TextView tvConfirm, TextView tvDetail, TextView tvQuestion, TextView tvTips,
      TextView tvTitle, TextView tvVaultTitle, XMarqueeView upview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vaultCard = cvVault;
    this.broadcastFrame = flBroadcast;
    this.titleImage = ivTitle;
    this.sportsView = slView;
    this.confirm = tvConfirm;
    this.detail = tvDetail;
    this.question = tvQuestion;
    this.tips = tvTips;
    this.title = tvTitle;
    this.vaultTitle = tvVaultTitle;
    this.marquee = upview;
  }

  @NonNull
  public static ItemDiscountVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_discount_vault and binds it in one step. The cast only holds
    // when the layout id maps to a subclass of this type.
    return (ItemDiscountVaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_discount_vault, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDiscountVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false leaves the root detached, with no parent layout params.
    return (ItemDiscountVaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_discount_vault, null, false, bindingComponent);
  }

  public static ItemDiscountVaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountVaultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding class for the layout id and wraps an already
    // inflated view. The view must come from item_discount_vault for the cast to succeed.
    return (ItemDiscountVaultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_discount_vault);
  }
}
