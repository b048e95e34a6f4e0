/*
 * Gives direct access to the webView WebView and the four text views of
 * activity_lucky_lion_detail, plus static factories. The convenience overloads substitute
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those overloads
 * inflate the layout with ViewDataBinding.inflateInternal or attach to an already inflated view
 * with ViewDataBinding.bind. Subclass construction fills the five final fields once, and nothing
 * here changes them afterwards.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract binding for activity_lucky_lion_detail; ActivityLuckyLionDetailBindingImpl fills its views.
 */
public abstract class ActivityLuckyLionDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.TextView indexText;

  @NonNull
  public final android.widget.TextView orderText;

  @NonNull
  public final android.widget.TextView customerText;

  @NonNull
  public final android.widget.TextView buyText;

  /**
   * The views arrive in the order webView, indexText, orderText, customerText, buyText. The last
   * four are all TextView, so a reordered call would still compile but would point the fields at
   * the wrong views.
   */
  protected ActivityLuckyLionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView, android.widget.TextView indexText, android.widget.TextView orderText, android.widget.TextView customerText, android.widget.TextView buyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.indexText = indexText;
    this.orderText = orderText;
    this.customerText = customerText;
    this.buyText = buyText;
  }

  @NonNull
  public static ActivityLuckyLionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuckyLionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyLionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionDetailBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyLionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionDetailBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_detail, null, false, component);
  }

  public static ActivityLuckyLionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyLionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the library
    // result.
    return (ActivityLuckyLionDetailBinding) bind(component, view, R.layout.activity_lucky_lion_detail);
  }
}
