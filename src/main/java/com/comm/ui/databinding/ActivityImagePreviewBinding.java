/*
 * Gives callers typed access to three views of the activity_image_preview layout: a RecyclerView,
 * an ImageView and a TextView. A binding comes from inflating the layout, with or without a
 * parent, or from binding an inflated view with the matching layout id. The library resolves the
 * layout id into a concrete binding.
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
 * Data binding for R.layout.activity_image_preview, written by hand: the build runs no binding compiler.
 * ActivityImagePreviewBindingImpl maps the views.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView previewRecycler;

  @NonNull
  public final android.widget.ImageView closeImage;

  @NonNull
  public final android.widget.TextView pageText;

  /**
   * Parameter order must match the order in which the subclass passes its cast slots,
   * RecyclerView, then ImageView, then TextView, because each field takes whichever argument sits
   * in its position.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView previewRecycler, android.widget.ImageView closeImage, android.widget.TextView pageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewRecycler = previewRecycler;
    this.closeImage = closeImage;
    this.pageText = pageText;
  }

  /**
   * When attachToRoot is true, the root is added to the given parent during inflation; when false,
   * a non-null parent still supplies layout parameters to the root.
   */
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return (ActivityImagePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_preview);
  }
}
