/*
 * Holds typed references to the views of the epoxy_order_desc layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each required child by id and then calls the private constructor; bind can
 * also be called directly on a view already inflated from this layout. The root must be a
 * ConstraintLayout, and all five listed children must be present, or binding fails with an
 * exception.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.module.index.R;

public final class EpoxyOrderDescBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so callers cannot swap it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout confirmDesc;

  @NonNull
  public final TextView confirmDescTitle;

  @NonNull
  public final TextView descContent;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final MaterialCheckBox userAgree;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private EpoxyOrderDescBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout confirmDesc, @NonNull TextView confirmDescTitle,
      @NonNull TextView descContent, @NonNull TextView paymentTitle,
      @NonNull MaterialCheckBox userAgree) {
    this.rootLayout = rootLayout;
    this.confirmDesc = confirmDesc;
    this.confirmDescTitle = confirmDescTitle;
    this.descContent = descContent;
    this.paymentTitle = paymentTitle;
    this.userAgree = userAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EpoxyOrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attachment is done by hand below, so the inflated root
    // itself is returned and bound rather than the parent; a non-null parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.epoxy_order_desc, parent, false);
    // A null parent together with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyOrderDescBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the first
    // missing view for the message below; because the lookups run in this fixed order, only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.confirmDesc;
      LinearLayout confirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmDesc == null) {
        break missingId;
      }

      id = R.id.confirmDescTitle;
      TextView confirmDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmDescTitle == null) {
        break missingId;
      }

      id = R.id.descContent;
      TextView descContent = ViewBindings.findChildViewById(rootView, id);
      if (descContent == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.userAgree;
      MaterialCheckBox userAgree = ViewBindings.findChildViewById(rootView, id);
      if (userAgree == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new EpoxyOrderDescBinding((ConstraintLayout) rootView, confirmDesc, confirmDescTitle,
          descContent, paymentTitle, userAgree);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
