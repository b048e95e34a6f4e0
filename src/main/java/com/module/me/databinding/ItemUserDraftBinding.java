/*
 * Holds seven views of item_user_draft as public final, non-null fields: a LinearLayout, four
 * ImageViews and two TextViews. It also offers the static ways to obtain a binding. The inflate
 * overloads create the layout from R.layout.item_user_draft, while bind wraps a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Abstract; instances come only from a subclass that passes the views to the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ItemUserDraftBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and marked non-null.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The four ImageView parameters and the two TextView parameters share types, so only the order
   * keeps them apart. A subclass must pass each view in its named slot.
   */
  protected ItemUserDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemUserDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root without container layout params.
    return ViewDataBinding.<ItemUserDraftBinding>inflateInternal(inflater, R.layout.item_user_draft, null, false, component);
  }

  @NonNull
  public static ItemUserDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemUserDraftBinding>inflateInternal(inflater, R.layout.item_user_draft, root, attachToRoot, component);
  }

  public static ItemUserDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.item_user_draft to this type.
    return (ItemUserDraftBinding)bind(component, view, R.layout.item_user_draft);
  }
}
