/*
 * Holds typed references to the eight id-bearing views of item_left_sub: an avatar ImageView, a
 * LinearLayout body and a time TextView. It also holds five article views: a CardView, an image,
 * an avatar, a text and a user name. An instance is made either by inflating the layout through an
 * inflate overload or by wrapping an existing view with bind. Overloads that lack a component use
 * DataBindingUtil's default one and forward to the variant that takes a component. That variant
 * calls ViewDataBinding with R.layout.item_left_sub. The fields are final and set once in the
 * protected constructor.
 */
package com.module.message.databinding;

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

import com.module.message.R;

public abstract class ItemLeftSubBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvArticle;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivArticleAvt;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvArticleUserName;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are bound in parameter order, so a subclass that swaps two arguments of one type, such
   * as the three ImageViews, still compiles but wires the wrong view to each field.
   */
  protected ItemLeftSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvArticle, ImageView ivArticle, ImageView ivArticleAvt, ImageView ivAvt,
      LinearLayout llBody, TextView tvArticle, TextView tvArticleUserName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvArticle = cvArticle;
    this.ivArticle = ivArticle;
    this.ivArticleAvt = ivArticleAvt;
    this.ivAvt = ivAvt;
    this.llBody = llBody;
    this.tvArticle = tvArticle;
    this.tvArticleUserName = tvArticleUserName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLeftSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeftSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeftSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root, when not null, only for layout
    // parameters.
    return ViewDataBinding.<ItemLeftSubBinding>inflateInternal(inflater, R.layout.item_left_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLeftSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is
    // attached somewhere.
    return ViewDataBinding.<ItemLeftSubBinding>inflateInternal(inflater, R.layout.item_left_sub, null, false, component);
  }

  public static ItemLeftSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast narrows the result to
    // this type.
    return (ItemLeftSubBinding)bind(component, view, R.layout.item_left_sub);
  }
}
