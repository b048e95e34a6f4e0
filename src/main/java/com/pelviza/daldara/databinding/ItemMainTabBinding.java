/*
 * Binds the tab item layout, whose root is a RelativeLayout, to typed references for its two
 * images, inner RelativeLayout, text view and divider. inflate creates the view tree and hands its
 * root to bind, which looks up each child by ID and either returns a binding holding all five or
 * throws naming the first one not found. Callers then read the public fields instead of calling
 * findViewById themselves.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainTab;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMainTab;

  @NonNull
  public final View vDivider;

  private ItemMainTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMainTab,
      @NonNull ImageView ivNew, @NonNull RelativeLayout rlRoot, @NonNull TextView tvMainTab,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivMainTab = ivMainTab;
    this.ivNew = ivNew;
    this.rlRoot = rlRoot;
    this.tvMainTab = tvMainTab;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, because LayoutInflater would
    // then return the parent; addView below attaches while keeping root as the inflated view.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so when a lookup returns null and breaks out of
    // this block, id still names the view that failed; lookups run in field order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.iv_main_tab;
      ImageView ivMainTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTab == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_main_tab;
      TextView tvMainTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemMainTabBinding((RelativeLayout) rootView, ivMainTab, ivNew, rlRoot, tvMainTab,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing iv_new gives "Missing required view with ID:
    // com.pelviza.daldara:id/iv_new".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
