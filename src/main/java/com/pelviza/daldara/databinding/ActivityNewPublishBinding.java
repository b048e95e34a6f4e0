/*
 * Declares the twenty-one id-bearing views of activity_new_publish as final fields and offers the
 * static factories that create a binding for that layout. The inflate overloads funnel into
 * inflateInternal and the bind overloads into ViewDataBinding.bind, each keyed by
 * R.layout.activity_new_publish. The concrete binding that comes back fills every field through
 * the protected constructor. Callers hold the abstract type, so these fields and what
 * ViewDataBinding provides make up the whole public surface.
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
 * Binding for activity_new_publish, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityNewPublishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btBack;

  @NonNull
  public final android.widget.Button btMention;

  @NonNull
  public final android.widget.Button btPush;

  @NonNull
  public final android.widget.LinearLayout containerAddressPublish;

  @NonNull
  public final android.widget.LinearLayout containerDelete;

  @NonNull
  public final android.widget.LinearLayout containerFoot;

  @NonNull
  public final android.widget.LinearLayout containerScorePublish;

  @NonNull
  public final android.widget.LinearLayout containerTopic;

  @NonNull
  public final android.widget.EditText etBody;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.ImageView ivAddress;

  @NonNull
  public final android.widget.ImageView ivScore;

  @NonNull
  public final android.widget.ImageView ivTopic;

  @NonNull
  public final android.widget.ImageView ivTopicHint;

  @NonNull
  public final com.pelviza.library.view.CustomRatingBar rbScorePublish;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final android.widget.TextView tvAddressTitle;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvScoreTitle;

  @NonNull
  public final android.widget.TextView tvTitleNumber;

  @NonNull
  public final android.widget.TextView tvTopic;

  /**
   * Twenty-one views in alphabetical order: three Buttons, five LinearLayouts, two EditTexts, four
   * ImageViews, one CustomRatingBar, one RecyclerView and five TextViews. Arguments of the same
   * type can be swapped without a compile error, so a subclass must match each position by name.
   */
  protected ActivityNewPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btBack,
      android.widget.Button btMention,
      android.widget.Button btPush,
      android.widget.LinearLayout containerAddressPublish,
      android.widget.LinearLayout containerDelete,
      android.widget.LinearLayout containerFoot,
      android.widget.LinearLayout containerScorePublish,
      android.widget.LinearLayout containerTopic,
      android.widget.EditText etBody,
      android.widget.EditText etTitle,
      android.widget.ImageView ivAddress,
      android.widget.ImageView ivScore,
      android.widget.ImageView ivTopic,
      android.widget.ImageView ivTopicHint,
      com.pelviza.library.view.CustomRatingBar rbScorePublish,
      androidx.recyclerview.widget.RecyclerView rvImages,
      android.widget.TextView tvAddressTitle,
      android.widget.TextView tvDelete,
      android.widget.TextView tvScoreTitle,
      android.widget.TextView tvTitleNumber,
      android.widget.TextView tvTopic) {
    // _localFieldCount is how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btMention = btMention;
    this.btPush = btPush;
    this.containerAddressPublish = containerAddressPublish;
    this.containerDelete = containerDelete;
    this.containerFoot = containerFoot;
    this.containerScorePublish = containerScorePublish;
    this.containerTopic = containerTopic;
    this.etBody = etBody;
    this.etTitle = etTitle;
    this.ivAddress = ivAddress;
    this.ivScore = ivScore;
    this.ivTopic = ivTopic;
    this.ivTopicHint = ivTopicHint;
    this.rbScorePublish = rbScorePublish;
    this.rvImages = rvImages;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDelete = tvDelete;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ActivityNewPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; otherwise the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root, and the result is returned as this
    // abstract type, so callers never depend on the concrete class.
    return ViewDataBinding.<ActivityNewPublishBinding>inflateInternal(inflater, R.layout.activity_new_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityNewPublishBinding>inflateInternal(inflater, R.layout.activity_new_publish, null, false, component);
  }

  public static ActivityNewPublishBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, for example one passed to setContentView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view; the
    // result is cast to the abstract type.
    return (ActivityNewPublishBinding)bind(component, view, R.layout.activity_new_publish);
  }
}
