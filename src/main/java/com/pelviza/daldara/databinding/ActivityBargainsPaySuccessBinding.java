/*
 * Binds the views of the activity_bargains_pay_success layout into final fields, so callers can
 * reach them without calling findViewById. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up eight required children by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws, naming the first id it could not
 * find. The root must be a RelativeLayout, and getRoot returns that same object.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityBargainsPaySuccessBinding implements ViewBinding {
  /**
   * Top element of the inflated tree, typed as the layout's root class; it is only reachable
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarPaySuccess;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final RelativeLayout containerHead;

  @NonNull
  public final SimpleDraweeView ivInvitation;

  @NonNull
  public final SimpleDraweeView sdvItem;

  @NonNull
  public final TextView tvTipsDanger;

  @NonNull
  public final TextView tvTipsNormal;

  @NonNull
  public final TextView tvTipsTitle;

  private ActivityBargainsPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarPaySuccess, @NonNull Button btnOrder,
      @NonNull RelativeLayout containerHead, @NonNull SimpleDraweeView ivInvitation,
      @NonNull SimpleDraweeView sdvItem, @NonNull TextView tvTipsDanger,
      @NonNull TextView tvTipsNormal, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.appbarPaySuccess = appbarPaySuccess;
    this.btnOrder = btnOrder;
    this.containerHead = containerHead;
    this.ivInvitation = ivInvitation;
    this.sdvItem = sdvItem;
    this.tvTipsDanger = tvTipsDanger;
    this.tvTipsNormal = tvTipsNormal;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainsPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainsPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given. The parent
    // still supplies layout params, and the manual addView below means bind always receives the
    // layout's own root rather than the parent. Passing attachToParent as true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bargains_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainsPaySuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // findChildViewById searches only the root's descendants and returns null when no view has the
    // id. For example, if btn_order is absent, the app bar lookup succeeds, id becomes
    // R.id.btn_order, the button lookup returns null, and the break carries that id to the throw.
    missingId: {
      id = R.id.appbar_pay_success;
      AppBarLayout appbarPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (appbarPaySuccess == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.container_head;
      RelativeLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.iv_invitation;
      SimpleDraweeView ivInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      id = R.id.tv_tips_danger;
      TextView tvTipsDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDanger == null) {
        break missingId;
      }

      id = R.id.tv_tips_normal;
      TextView tvTipsNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNormal == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups found a view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityBargainsPaySuccessBinding((RelativeLayout) rootView, appbarPaySuccess,
          btnOrder, containerHead, ivInvitation, sdvItem, tvTipsDanger, tvTipsNormal, tvTipsTitle);
    }
    // The numeric id is turned into its full resource name, of the form package:id/name, so the
    // error message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
