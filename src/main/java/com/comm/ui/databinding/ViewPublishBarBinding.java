/*
 * Holds typed handles for the nine views of the view_publish_bar layout, plus static factories
 * that inflate or bind that layout. The default-component factories forward to their
 * component-taking counterparts. Those pass the layout id to inflateInternal or bind and cast the
 * result to this type. The fields are final and set once in the constructor, whose parameter order
 * the subclass must match when it pulls views from its mapped array.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ViewPublishBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final AppCompatImageView retryImage;

  @NonNull
  public final ProgressBar publishProgress;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView publishImage;

  @NonNull
  public final TextView failTip;

  @NonNull
  public final TextView normalTip;

  @NonNull
  public final TextView progressText;

  /**
   * Parameters are positional: the subclass passes mapped views in exactly this order, and each is
   * stored unchanged in its field. Reordering one side without the other assigns views to the
   * wrong fields. Parameter names follow view ids such as clFail and ivRemove, while the fields
   * use other names.
   */
  protected ViewPublishBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFail, ConstraintLayout clNormal, ImageView ivRemove,
      AppCompatImageView ivRetry, ProgressBar pbPublish, SimpleDraweeView sdwPublishImg,
      TextView tvFailTip, TextView tvNormalTip, TextView tvPublishProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failLayout = clFail;
    this.normalLayout = clNormal;
    this.removeImage = ivRemove;
    this.retryImage = ivRetry;
    this.publishProgress = pbPublish;
    this.publishImage = sdwPublishImg;
    this.failTip = tvFailTip;
    this.normalTip = tvNormalTip;
    this.progressText = tvPublishProgress;
  }

  @NonNull
  public static ViewPublishBarBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPublishBarBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPublishBarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view not yet attached to any parent.
    return (ViewPublishBarBinding)inflateInternal(inflater, R.layout.view_publish_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewPublishBarBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a root supplies layout params, and attachToRoot decides whether the view is also
    // added to that root.
    return (ViewPublishBarBinding)inflateInternal(inflater, R.layout.view_publish_bar, root, attachToRoot, component);
  }

  public static ViewPublishBarBinding bindView(@NonNull View view) {
    // Uses the default component; the component-taking variant below does the actual bind.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPublishBarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must have been inflated from view_publish_bar for the layout
    // id check to match.
    return (ViewPublishBarBinding)bind(component, view, R.layout.view_publish_bar);
  }
}
