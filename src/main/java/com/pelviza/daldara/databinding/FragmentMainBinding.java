/*
 * Finds the required child views of an inflated fragment_main layout and keeps them in final
 * fields. inflate turns the layout resource into a view and hands it to bind. bind looks up each
 * id in turn and throws a NullPointerException naming the first id it does not find, so a binding
 * is built only when all eight views exist. getRoot returns the LinearLayout the tree was bound
 * from.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.core.ui.widget.viewpager.ScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.module.publish.ui.view.PublishBar;
import com.pelviza.daldara.R;

/**
 * View binding for fragment_main, written by hand in the shape of the generated ones: bind throws when a
 * listed view is missing.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView cityBtn;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TabLayout containerTab;

  @NonNull
  public final PublishBar publishBar;

  @NonNull
  public final ScrollViewPager vpMain;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull View statusBarPlaceholder, @NonNull AppBarLayout containerHead, @NonNull ImageView ivShop, @NonNull TextView cityBtn, @NonNull TextView searchBtn, @NonNull TabLayout containerTab, @NonNull PublishBar publishBar, @NonNull ScrollViewPager vpMain) {
    this.rootView = rootView;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.containerHead = containerHead;
    this.ivShop = ivShop;
    this.cityBtn = cityBtn;
    this.searchBtn = searchBtn;
    this.containerTab = containerTab;
    this.publishBar = publishBar;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not the
    // parent; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that was not found. If several views are missing, the order of the lookups decides which id
    // is reported.
    missingId: {
      id = R.id.status_bar_placeholder;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches.
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.container_head;
      AppBarLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.city_btn;
      TextView cityBtn = ViewBindings.findChildViewById(rootView, id);
      if (cityBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.container_tab;
      TabLayout containerTab = ViewBindings.findChildViewById(rootView, id);
      if (containerTab == null) {
        break missingId;
      }

      id = R.id.publish_bar;
      PublishBar publishBar = ViewBindings.findChildViewById(rootView, id);
      if (publishBar == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainBinding((LinearLayout) rootView, statusBarPlaceholder, containerHead, ivShop, cityBtn, searchBtn, containerTab, publishBar, vpMain);
    }
    // Turns the int id back into its full resource name, in the package:type/entry form, so the
    // exception message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
