/*
 * Gives callers typed access to nine views of the activity_poster_preview layout: a drawee image
 * view, a ProgressBar, three TextViews and four LinearLayouts. A binding comes from inflating the
 * layout, with or without a parent, or from binding a view already inflated from it. Each route
 * passes the layout id to the data binding library. The fields stay fixed after construction, so
 * callers change what the screen shows by calling methods on these views, not by setting binding
 * variables.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

/**
 * Data binding for R.layout.activity_poster_preview, written by hand: the build runs no binding compiler.
 * ActivityPosterPreviewBindingImpl maps the views.
 */
public abstract class ActivityPosterPreviewBinding extends ViewDataBinding {
  /**
   * Typed as the drawee view class from com.facebook.drawee.view, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView background;

  @NonNull
  public final android.widget.ProgressBar loadingBar;

  @NonNull
  public final android.widget.TextView creatingPosterText;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.LinearLayout weixinLayout;

  @NonNull
  public final android.widget.LinearLayout wxcircleLayout;

  @NonNull
  public final android.widget.LinearLayout sinaLayout;

  @NonNull
  public final android.widget.LinearLayout saveLayout;

  @NonNull
  public final android.widget.TextView cancelText;

  /**
   * Nine view arguments follow the three base arguments in a fixed order; the subclass supplies
   * them from slots 1 through 9 in the same order, so adding a view means changing this signature,
   * the field list and the subclass together.
   */
  protected ActivityPosterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView background, android.widget.ProgressBar loadingBar, android.widget.TextView creatingPosterText, android.widget.TextView errorText, android.widget.LinearLayout weixinLayout, android.widget.LinearLayout wxcircleLayout, android.widget.LinearLayout sinaLayout, android.widget.LinearLayout saveLayout, android.widget.TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.loadingBar = loadingBar;
    this.creatingPosterText = creatingPosterText;
    this.errorText = errorText;
    this.weixinLayout = weixinLayout;
    this.wxcircleLayout = wxcircleLayout;
    this.sinaLayout = sinaLayout;
    this.saveLayout = saveLayout;
    this.cancelText = cancelText;
  }

  /**
   * A non-null parent is used for the root's layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static ActivityPosterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPosterPreviewBinding>inflateInternal(inflater, R.layout.activity_poster_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPosterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPosterPreviewBinding>inflateInternal(inflater, R.layout.activity_poster_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPosterPreviewBinding bind(@NonNull View view) {
    return (ActivityPosterPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_poster_preview);
  }
}
