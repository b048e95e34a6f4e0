/*
 * Exposes the six id-bearing views of the item_blogger_recommend layout as public fields and
 * offers the static ways to get such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_blogger_recommend. Each bind overload ends in
 * the base bind with the same layout id, so the layout id alone decides what gets built. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent(). The view fields are assigned
 * once, in the protected constructor, from whatever a subclass passes.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for item_blogger_recommend, written by hand: the fields hold its views with ids.
 */
public abstract class ItemBloggerRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

  @NonNull
  public final android.widget.TextView tvBloggerName;

  @NonNull
  public final android.widget.TextView tvBloggerSign;

  @NonNull
  public final android.widget.TextView tvSubjectAll;

  @NonNull
  public final android.widget.TextView tvSubjectTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpRecommendSubject;

  /**
   * Subclasses must pass the views in parameter order. Four of them share the TextView type, so
   * swapping two still compiles but leaves a field holding the wrong view.
   */
  protected ItemBloggerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView sdvAvatar,
      android.widget.TextView tvBloggerName,
      android.widget.TextView tvBloggerSign,
      android.widget.TextView tvSubjectAll,
      android.widget.TextView tvSubjectTitle,
      androidx.viewpager.widget.ViewPager vpRecommendSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvAvatar = sdvAvatar;
    this.tvBloggerName = tvBloggerName;
    this.tvBloggerSign = tvBloggerSign;
    this.tvSubjectAll = tvSubjectAll;
    this.tvSubjectTitle = tvSubjectTitle;
    this.vpRecommendSubject = vpRecommendSubject;
  }

  @NonNull
  public static ItemBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the tree is inflated with no parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBloggerRecommendBinding>inflateInternal(inflater, R.layout.item_blogger_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBloggerRecommendBinding>inflateInternal(inflater, R.layout.item_blogger_recommend, null, false, component);
  }

  public static ItemBloggerRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloggerRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_blogger_recommend layout for the cast to the
    // returned type to hold.
    return (ItemBloggerRecommendBinding)bind(component, view, R.layout.item_blogger_recommend);
  }
}
