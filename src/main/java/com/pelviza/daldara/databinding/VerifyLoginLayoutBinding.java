/*
 * Binds the views of the verify_login_layout resource. It either inflates that resource or takes a
 * view tree that already exists, finds the two required text views by id, and wraps them with the
 * root in one holder of final fields. Callers go through inflate or bind. The constructor is
 * private, so every instance has passed the lookups in bind.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.core.view.MyRelativeLayout;
import com.pelviza.daldara.R;

public final class VerifyLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView otherPhone;

  private VerifyLoginLayoutBinding(@NonNull MyRelativeLayout rootView, @NonNull TextView account,
      @NonNull TextView otherPhone) {
    this.rootView = rootView;
    this.account = account;
    this.otherPhone = otherPhone;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attach false even when attaching, so parent only supplies layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.verify_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView otherPhone = ViewBindings.findChildViewById(rootView, id);
      if (otherPhone == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MyRelativeLayout. Any other root class throws
      // ClassCastException here instead of reaching the missing-view message.
      return new VerifyLoginLayoutBinding((MyRelativeLayout) rootView, account, otherPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
