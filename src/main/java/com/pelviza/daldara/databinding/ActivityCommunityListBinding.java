/*
 * Exposes the community list layout's views as public final fields on an abstract data-binding
 * class, including a binding object for the included app bar. Static inflate and bind factories
 * pass R.layout.activity_community_list to ViewDataBinding, which builds the concrete subclass and
 * returns it cast to this type. The subclass constructor then supplies each view to the
 * constructor here. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.mentions.MentionEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelviza.daldara.R;

public abstract class ActivityCommunityListBinding extends ViewDataBinding {

  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final ImageButton btnAt;

  @NonNull
  public final ImageButton btnPublish;

  @NonNull
  public final FloatingActionButton carrotFab;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final AppCompatImageView subjectCarrotTutorial;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots this binding
   * tracks; the concrete subclass passes 1, for the app bar.
   */
  protected ActivityCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout, ImageButton btnAt, ImageButton btnPublish,
      FloatingActionButton carrotFab, MentionEditText etComment, RelativeLayout llComment,
      RecyclerView rvCommunity, AppCompatImageView subjectCarrotTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnAt = btnAt;
    this.btnPublish = btnPublish;
    this.carrotFab = carrotFab;
    this.etComment = etComment;
    this.llComment = llComment;
    this.rvCommunity = rvCommunity;
    this.subjectCarrotTutorial = subjectCarrotTutorial;
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCommunityListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_community_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommunityListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_community_list, null, false, component);
  }

  public static ActivityCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the binding built for that
    // layout id being this type.
    return (ActivityCommunityListBinding)bind(component, view, R.layout.activity_community_list);
  }
}
