/*
 * Declares the typed view references and factory methods for the activity_my_benefits data-binding
 * layout. Instances are subclasses that set every field once through the protected constructor.
 * The inflate overloads without a component argument fetch DataBindingUtil's default component and
 * fall through to the deprecated overloads. Those hand R.layout.activity_my_benefits to
 * ViewDataBinding.inflateInternal. The bind overloads take the same route through
 * ViewDataBinding.bind.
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

import com.pelviza.daldara.R;

public abstract class ActivityMyBenefitsBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included app bar layout, not a plain View, so the subclass can
   * forward lifecycle and binding work to it.
   */
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView blackCard;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final TextView incomeTotal;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView saveAlbumText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView todayIncome;

  @NonNull
  public final TextView todayIncomeTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View payDivider;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding. The view arguments
   * are stored as given, with no checks, so a subclass must pass them in exactly this order.
   */
  protected ActivityMyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout, CheckBox checkBox, CardView blackCard,
      ImageView customerImage, ImageView vipImage, LinearLayout payLayout,
      LinearLayout protocolLayout, RelativeLayout cardLayout, TextView incomeTitle,
      TextView incomeTotal, TextView inviteText, TextView inviteTitle, TextView payText,
      TextView saveAlbumText, TextView stateText, TextView todayIncome,
      TextView todayIncomeTitle, View divider, View payDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.checkBox = checkBox;
    this.blackCard = blackCard;
    this.customerImage = customerImage;
    this.vipImage = vipImage;
    this.payLayout = payLayout;
    this.protocolLayout = protocolLayout;
    this.cardLayout = cardLayout;
    this.incomeTitle = incomeTitle;
    this.incomeTotal = incomeTotal;
    this.inviteText = inviteText;
    this.inviteTitle = inviteTitle;
    this.payText = payText;
    this.saveAlbumText = saveAlbumText;
    this.stateText = stateText;
    this.todayIncome = todayIncome;
    this.todayIncomeTitle = todayIncomeTitle;
    this.divider = divider;
    this.payDivider = payDivider;
  }

  @NonNull
  public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to inflateInternal with the default component. With attachToRoot true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_benefits with the given parent and component.
    // It returns the binding for that layout, typed as this class.
    return ViewDataBinding.<ActivityMyBenefitsBinding>inflateInternal(inflater, R.layout.activity_my_benefits, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBenefitsBinding>inflateInternal(inflater, R.layout.activity_my_benefits, null, false, component);
  }

  /**
   * Wraps a view that is already inflated by using the default component; the overload below does
   * the actual work.
   */
  public static ActivityMyBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind creates for
    // R.layout.activity_my_benefits is an ActivityMyBenefitsBinding.
    return (ActivityMyBenefitsBinding)bind(component, view, R.layout.activity_my_benefits);
  }
}
