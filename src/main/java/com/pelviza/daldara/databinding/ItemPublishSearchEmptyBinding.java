/*
 * Wraps the item_publish_search_empty layout: a RelativeLayout root holding a button, a tip image
 * and a tip text. The inflate overloads build the tree, attach it to parent only on request, and
 * pass it to bind. bind checks btn_create, iv_tip and tv_tip in that order and throws on the first
 * that is missing. containerItem and rootView are the same root view.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

@SuppressWarnings("unused")
public final class ItemPublishSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTip;

  private ItemPublishSearchEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull RelativeLayout containerItem, @NonNull ImageView ivTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.containerItem = containerItem;
    this.ivTip = ivTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishSearchEmptyBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure message names the first missing child.
    int id;
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The root cast happens only once btn_create is found; if the button is missing the
      // missing-id error wins, otherwise a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemPublishSearchEmptyBinding((RelativeLayout) rootView, btnCreate, containerItem,
          ivTip, tvTip);
    }
    // Resolves the failing id to its resource name and throws rather than building a binding with
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
