/*
 * Binds the epoxy_order_desc layout, a ConstraintLayout with a LinearLayout, three TextViews and a
 * MaterialCheckBox, to typed fields. inflate creates the views and hands the top one to bind, and
 * bind alone can wrap a view inflated elsewhere. bind checks the five ids in declaration order and
 * stops at the first that is absent, so a failure reports only one id even when several are
 * missing.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelviza.daldara.R;

public final class EpoxyOrderDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confirmDesc;

  @NonNull
  public final TextView confirmDescTitle;

  @NonNull
  public final TextView descContent;

  @NonNull
  public final TextView paymentTitle;

  /**
   * The binding keeps no checked state of its own, so callers read or set it on this view.
   */
  @NonNull
  public final MaterialCheckBox userAgree;

  private EpoxyOrderDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmDesc, @NonNull TextView confirmDescTitle,
      @NonNull TextView descContent, @NonNull TextView paymentTitle,
      @NonNull MaterialCheckBox userAgree) {
    this.rootView = rootView;
    this.confirmDesc = confirmDesc;
    this.confirmDescTitle = confirmDescTitle;
    this.descContent = descContent;
    this.paymentTitle = paymentTitle;
    this.userAgree = userAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_order_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyOrderDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.confirmDesc;
      LinearLayout confirmDesc = rootView.findViewById(id);
      if (confirmDesc == null) {
        break missingId;
      }

      id = R.id.confirmDescTitle;
      TextView confirmDescTitle = rootView.findViewById(id);
      if (confirmDescTitle == null) {
        break missingId;
      }

      id = R.id.descContent;
      TextView descContent = rootView.findViewById(id);
      if (descContent == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.userAgree;
      MaterialCheckBox userAgree = rootView.findViewById(id);
      if (userAgree == null) {
        break missingId;
      }

      // Reached only after all five lookups return views; the cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new EpoxyOrderDescBinding((ConstraintLayout) rootView, confirmDesc, confirmDescTitle,
          descContent, paymentTitle, userAgree);
    }
    // If, say, paymentTitle is absent, id still holds R.id.paymentTitle here, and the message ends
    // with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
