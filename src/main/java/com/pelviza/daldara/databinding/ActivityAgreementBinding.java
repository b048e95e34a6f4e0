/*
 * Gives code typed access to the agreement layout's two RelativeLayout rows through final fields.
 * Either inflate overload builds the tree from R.layout.activity_agreement and hands it to bind.
 * bind finds each required child and builds the binding only after both are found. getRoot returns
 * the LinearLayout at the top of the tree.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout community;

  @NonNull
  public final RelativeLayout register;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout community, @NonNull RelativeLayout register) {
    this.rootView = rootView;
    this.community = community;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // stays false here and is done by addView below when asked for, so the view is added once at
    // most.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // The id is assigned before each lookup, so after a break it names the child that was not
    // found. The exception below turns that id into a readable name.
    missingId: {
      id = R.id.rl_community;
      RelativeLayout community = rootView.findViewById(id);
      if (community == null) {
        break missingId;
      }

      id = R.id.rl_register;
      RelativeLayout register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAgreementBinding((LinearLayout) rootView, community, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
