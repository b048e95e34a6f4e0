/*
 * Holds the views of the activity_confirm_order layout through view binding: a FrameLayout root
 * and eight children, namely an ImageView, a LinearLayout, an EpoxyRecyclerView, four TextViews
 * and a ProgressBar. Each inflate path calls inflater.inflate without attaching and then calls
 * bind. bind looks up each child by id in a fixed order and builds the binding only once all eight
 * are found. A missing child stops the lookup and raises a NullPointerException that names that
 * id's resource.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

/**
 * Binds activity_confirm_order.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView exitButton;

  @NonNull
  public final android.widget.LinearLayout main;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView contentList;

  @NonNull
  public final android.widget.TextView finalPriceText;

  @NonNull
  public final android.widget.TextView originPriceText;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final android.widget.TextView error;

  private ActivityConfirmOrderBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView exitButton, @NonNull android.widget.LinearLayout main, @NonNull com.airbnb.epoxy.EpoxyRecyclerView contentList, @NonNull android.widget.TextView finalPriceText, @NonNull android.widget.TextView originPriceText, @NonNull android.widget.TextView submitButton, @NonNull android.widget.ProgressBar loading, @NonNull android.widget.TextView error) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.main = main;
    this.contentList = contentList;
    this.finalPriceText = finalPriceText;
    this.originPriceText = originPriceText;
    this.submitButton = submitButton;
    this.loading = loading;
    this.error = error;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the root gets no parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater returns the layout's own root
    // rather than the parent; the root is added separately below.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    // Lookups stop at the first miss: with exit_button found but main absent, the error names main
    // and the later ids are never checked.
    missingId: {
      id = R.id.exit_button;
      android.widget.ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.main;
      android.widget.LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.content_list;
      com.airbnb.epoxy.EpoxyRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.final_price_text;
      android.widget.TextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceText == null) {
        break missingId;
      }

      id = R.id.origin_price_text;
      android.widget.TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loading;
      android.widget.ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.error;
      android.widget.TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException, not with the missing-id error.
      return new ActivityConfirmOrderBinding((android.widget.FrameLayout) rootView, exitButton, main, contentList, finalPriceText, originPriceText, submitButton, loading, error);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
