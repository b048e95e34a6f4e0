/*
 * Binds the activity_bind_invitation_code layout into final fields. These are an app bar, a bind
 * button, two LinearLayout groups, three TextViews and a VerificationCodeView. Either inflate
 * overload produces the tree and hands its root to bind. bind resolves the eight required children
 * in a fixed order and returns the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, and getRoot
 * returns it.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;
import com.pelviza.library.view.verification.VerificationCodeView;

public final class ActivityBindInvitationCodeBinding implements ViewBinding {
  /**
   * This field is kept separate from llRegular and llTitle, which are children found by id;
   * rootView is the layout's top element and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarCreateOrder;

  @NonNull
  public final Button btBind;

  @NonNull
  public final LinearLayout llRegular;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the code-entry view; like every other field, it is required, so a layout without
   * R.id.verification_view cannot be bound.
   */
  @NonNull
  public final VerificationCodeView verificationView;

  private ActivityBindInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarCreateOrder, @NonNull Button btBind,
      @NonNull LinearLayout llRegular, @NonNull LinearLayout llTitle, @NonNull TextView tvIntroduce,
      @NonNull TextView tvRegular, @NonNull TextView tvTitle,
      @NonNull VerificationCodeView verificationView) {
    this.rootView = rootView;
    this.appbarCreateOrder = appbarCreateOrder;
    this.btBind = btBind;
    this.llRegular = llRegular;
    this.llTitle = llTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvRegular = tvRegular;
    this.tvTitle = tvTitle;
    this.verificationView = verificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout root even when a parent is
    // given. Returning the layout root is what bind needs. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInvitationCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break keeps the id of the view just missed. For
      // example, with ll_title absent, the app bar, button and ll_regular are found, then id
      // becomes R.id.ll_title and the break fires.
      id = R.id.appbar_create_order;
      AppBarLayout appbarCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (appbarCreateOrder == null) {
        break missingId;
      }

      id = R.id.bt_bind;
      Button btBind = ViewBindings.findChildViewById(rootView, id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.ll_regular;
      // findChildViewById searches only the root's descendants, so these children must sit below
      // the root and cannot be the root itself.
      LinearLayout llRegular = ViewBindings.findChildViewById(rootView, id);
      if (llRegular == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_regular;
      TextView tvRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRegular == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verification_view;
      // This is the last required view; reaching the constructor below means all eight lookups
      // succeeded.
      VerificationCodeView verificationView = ViewBindings.findChildViewById(rootView, id);
      if (verificationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBindInvitationCodeBinding((LinearLayout) rootView, appbarCreateOrder,
          btBind, llRegular, llTitle, tvIntroduce, tvRegular, tvTitle, verificationView);
    }
    // The id left by the break becomes a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
