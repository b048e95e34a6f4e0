/*
 * Exposes the six views of item_draft_subject as public final fields and provides the usual ways
 * to get a binding. The inflate overloads create the layout from R.layout.item_draft_subject, and
 * the bind overloads attach to a view that already exists. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which do
 * the actual work.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Abstract holder; a subclass obtains the views and passes them up through the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ItemDraftSubjectBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null afterwards.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The parameter order here is not the order the subclass finds the views in. icon comes before
   * mask, for example, so each argument has to match its declared name and not just its type.
   */
  protected ItemDraftSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView cover, ImageView icon, View mask, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
    this.icon = icon;
    this.mask = mask;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemDraftSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return ViewDataBinding.<ItemDraftSubjectBinding>inflateInternal(inflater, R.layout.item_draft_subject, null, false, component);
  }

  @NonNull
  public static ItemDraftSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets it supply layout params. The view is added to that parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDraftSubjectBinding>inflateInternal(inflater, R.layout.item_draft_subject, root, attachToRoot, component);
  }

  public static ItemDraftSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, called with this layout id, to this type.
    return (ItemDraftSubjectBinding)bind(component, view, R.layout.item_draft_subject);
  }
}
