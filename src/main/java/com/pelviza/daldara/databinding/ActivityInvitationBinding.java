/*
 * Looks up an app bar, two icons, a tab strip and a ViewPager by id beneath a LinearLayout root
 * and keeps them as final fields, without data binding. Both inflate overloads end in bind, which
 * either returns a fully populated instance or throws when any view is absent. A returned binding
 * therefore never holds a null field.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelviza.daldara.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarCreateOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabInvitation;

  @NonNull
  public final ViewPager vpInvitation;

  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarCreateOrder, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TabLayout tabInvitation,
      @NonNull ViewPager vpInvitation) {
    this.rootView = rootView;
    this.appbarCreateOrder = appbarCreateOrder;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tabInvitation = tabInvitation;
    this.vpInvitation = vpInvitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching happens separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found. Lookups run in field order and stop at the first
    // gap, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.appbar_create_order;
      AppBarLayout appbarCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (appbarCreateOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tab_invitation;
      TabLayout tabInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tabInvitation == null) {
        break missingId;
      }

      id = R.id.vp_invitation;
      ViewPager vpInvitation = ViewBindings.findChildViewById(rootView, id);
      if (vpInvitation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would raise
      // ClassCastException here.
      return new ActivityInvitationBinding((LinearLayout) rootView, appbarCreateOrder, ivBack,
          ivShare, tabInvitation, vpInvitation);
    }
    // Turns the id into its resource name, e.g. "com.pelviza.daldara:id/iv_share", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
