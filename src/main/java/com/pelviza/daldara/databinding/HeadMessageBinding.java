/*
 * Exposes the views of the head_message layout, a BGABanner inside a CardView plus a
 * RelativeLayout row with two text views, as typed fields and provides static factories to inflate
 * that layout or wrap an existing inflated view. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.head_message; overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views handed to it by the subclass.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pelviza.daldara.R;

public abstract class HeadMessageBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final RelativeLayout openNoticeLayout;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView openNoticeText;

  /**
   * llBanner is a CardView stored as cardBanner; each argument is kept as passed, so the subclass
   * must supply them in this order.
   */
  protected HeadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, CardView llBanner, RelativeLayout rlOpenNotice, TextView tvOpen,
      TextView tvOpenNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardBanner = llBanner;
    this.openNoticeLayout = rlOpenNotice;
    this.openText = tvOpen;
    this.openNoticeText = tvOpenNotice;
  }

  @NonNull
  public static HeadMessageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
    // layout params.
    return (HeadMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_message, null, false, _bindingComponent);
  }

  @NonNull
  public static HeadMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (HeadMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_message, root, attachToRoot, _bindingComponent);
  }

  public static HeadMessageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadMessageBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of an inflated head_message layout.
    return (HeadMessageBinding)bind(_bindingComponent, view, R.layout.head_message);
  }
}
