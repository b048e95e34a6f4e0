/*
 * Binds the activity_base_mix layout: an app bar, a RecyclerView and an included toolbar whose
 * views are held in a nested IncludeToolbarLightBinding. bind resolves the two plain views, then
 * finds the include's root and lets the nested binding's bind resolve its children. A missing view
 * at this level throws with its id name. The root must be a RelativeLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityBaseMixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout containerBar;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * This nested binding owns the included toolbar's views; they are reached through it rather than
   * through fields on this class.
   */
  @NonNull
  public final IncludeToolbarLightBinding tbItem;

  private ActivityBaseMixBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout containerBar, @NonNull RecyclerView rvMain,
      @NonNull IncludeToolbarLightBinding tbItem) {
    this.rootView = rootView;
    this.containerBar = containerBar;
    this.rvMain = rvMain;
    this.tbItem = tbItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below attaches the root on request, and
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_base_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMixBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_bar;
      AppBarLayout containerBar = ViewBindings.findChildViewById(rootView, id);
      if (containerBar == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tb_item;
      // The include is found as a plain View because it is the included layout's root. Its
      // children are resolved by the nested bind, which can throw for its own missing ids.
      View tbItem = ViewBindings.findChildViewById(rootView, id);
      if (tbItem == null) {
        break missingId;
      }
      // The nested binding is built before this one, so any failure inside the included layout
      // stops construction here.
      IncludeToolbarLightBinding binding_tbItem = IncludeToolbarLightBinding.bind(tbItem);

      // The cast needs the root to be a RelativeLayout.
      return new ActivityBaseMixBinding((RelativeLayout) rootView, containerBar, rvMain,
          binding_tbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
