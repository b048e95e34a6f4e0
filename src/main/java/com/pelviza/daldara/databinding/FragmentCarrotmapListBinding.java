/*
 * Binds fragment_carrotmap_list. bind resolves a FrameLayout, an AppBarLayout and an included
 * toolbar beneath the root LinearLayout, and fails with a NullPointerException naming the first id
 * it cannot find. The toolbar is exposed as its own nested binding instead of a raw view, so its
 * inner views are reached through toolbar.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class FragmentCarrotmapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout carrotListContainer;

  @NonNull
  public final AppBarLayout headContainer;

  @NonNull
  public final IncludeToolbarLightBinding toolbar;

  /**
   * Values map to fields whose names differ from the parameters: containerCarrotList ends up in
   * carrotListContainer, containerHead in headContainer and toolbarCarrotList in toolbar.
   */
  private FragmentCarrotmapListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerCarrotList, @NonNull AppBarLayout containerHead,
      @NonNull IncludeToolbarLightBinding toolbarCarrotList) {
    this.rootView = rootView;
    this.carrotListContainer = containerCarrotList;
    this.headContainer = containerHead;
    this.toolbar = toolbarCarrotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarrotmapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrotmapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; attaching follows only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_carrotmap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrotmapListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_carrot_list;
      FrameLayout carrotListContainer = ViewBindings.findChildViewById(rootView, id);
      if (carrotListContainer == null) {
        break missingId;
      }

      id = R.id.container_head;
      AppBarLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_carrot_list;
      // Found as a plain View and checked for null before being wrapped, so a missing include is
      // reported under toolbar_carrot_list.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside IncludeToolbarLightBinding.bind surfaces from that call, not through
      // the message below.
      IncludeToolbarLightBinding binding_toolbar = IncludeToolbarLightBinding.bind(toolbar);

      return new FragmentCarrotmapListBinding((LinearLayout) rootView, carrotListContainer,
          headContainer, binding_toolbar);
    }
    // id holds whichever lookup failed first, in the order container_carrot_list, container_head,
    // toolbar_carrot_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
