/*
 * Finds the views of the activity_feedback_reward layout by id and keeps them as final fields,
 * using plain view binding with no observation or rebind cycle. Both inflate overloads build the
 * view tree and end in bind. bind looks up each required child in a fixed order and throws as soon
 * as one is absent, so a constructed instance has every looked-up view non-null. The included
 * toolbar view is wrapped by IncludeToolbarLightBinding.bind, and getRoot returns the layout's
 * root RelativeLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;

public final class ActivityFeedbackRewardBinding implements ViewBinding {

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final AppBarLayout containerHead;

  /**
   * rootView and containerItem hold the same object, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final TextInputLayout containerTel;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final FixedTextInputEditText etTel;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final IncludeToolbarLightBinding toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after each view has been checked.
   */
  private ActivityFeedbackRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPublish, @NonNull AppBarLayout containerHead,
      @NonNull RelativeLayout containerItem, @NonNull TextInputLayout containerTel,
      @NonNull EditText etBody, @NonNull FixedTextInputEditText etTel,
      @NonNull RecyclerView rvImages, @NonNull ScrollView svBody,
      @NonNull IncludeToolbarLightBinding toolbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.containerHead = containerHead;
    this.containerItem = containerItem;
    this.containerTel = containerTel;
    this.etBody = etBody;
    this.etTel = etTel;
    this.rvImages = rvImages;
    this.svBody = svBody;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand makes the inflated root
    // the return value instead of parent, while parent still supplies layout params. parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feedback_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRewardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the labeled block is left early, it still names
    // the view that was not found. Because lookups run in this order, the first absent id is the
    // one reported.
    int id;
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.container_head;
      AppBarLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      // containerItem is the root view itself, so it needs no lookup or null check. The cast
      // throws ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.container_tel;
      TextInputLayout containerTel = ViewBindings.findChildViewById(rootView, id);
      if (containerTel == null) {
        break missingId;
      }

      id = R.id.et_body;
      EditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.et_tel;
      FixedTextInputEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View first, and it is wrapped by
      // IncludeToolbarLightBinding.bind only after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarLightBinding binding_toolbar = IncludeToolbarLightBinding.bind(toolbar);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all lookups succeed.
      return new ActivityFeedbackRewardBinding((RelativeLayout) rootView, btnPublish,
          containerHead, containerItem, containerTel, etBody, etTel, rvImages, svBody,
          binding_toolbar, tvTips);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
