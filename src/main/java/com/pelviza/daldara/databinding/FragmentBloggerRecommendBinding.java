/*
 * Declares the typed fields for the fragment_blogger_recommend layout, a list of bloggers and an
 * empty-state image, plus static factories. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * ID to ViewDataBinding and cast the result to this type. The fields are filled only by the
 * concrete subclass through the protected constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

/**
 * A view data binding class for R.layout.fragment_blogger_recommend
 */
public abstract class FragmentBloggerRecommendBinding extends ViewDataBinding {
  /**
   * The RecyclerView with ID rv_blogger; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView bloggerList;

  /**
   * The SimpleDraweeView with ID sdv_empty. Whether it or the list is shown is left to the caller.
   */
  @NonNull
  public final SimpleDraweeView emptyImage;

  /**
   * The subclass passes the list before the image; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected FragmentBloggerRecommendBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView bloggerList,
      @NonNull SimpleDraweeView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloggerList = bloggerList;
    this.emptyImage = emptyImage;
  }

  @NonNull
  public static FragmentBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with whatever default component is currently registered,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only if the mapper links this layout ID to this binding type.
    return (FragmentBloggerRecommendBinding)ViewDataBinding.inflateInternal(
      inflater, R.layout.fragment_blogger_recommend, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller must add the root to a view
    // hierarchy itself.
    return (FragmentBloggerRecommendBinding)ViewDataBinding.inflateInternal(
      inflater, R.layout.fragment_blogger_recommend, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBloggerRecommendBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_blogger_recommend layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloggerRecommendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the binding already attached to the view when there is one.
    return (FragmentBloggerRecommendBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_blogger_recommend);
  }
}
