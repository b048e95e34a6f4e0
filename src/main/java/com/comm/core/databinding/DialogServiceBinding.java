/*
 * Gives typed access to the views of R.layout.dialog_service: a LinearLayout root holding a title,
 * a RecyclerView list and a cancel text. Both inflate overloads create the layout and hand its
 * root to bind, which finds each child by id and builds the binding through the private
 * constructor.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.core.R;

/**
 * View binding for R.layout.dialog_service, written by hand: the build runs no binding compiler.
 */
public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView telList;

  @NonNull
  public final android.widget.TextView cancelButton;

  private DialogServiceBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleText, @NonNull androidx.recyclerview.widget.RecyclerView telList, @NonNull android.widget.TextView cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.telList = telList;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params but
    // returns the root itself, not the parent, so bind gets the right view. The root is added only
    // when attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // with tel_list absent, id is R.id.tel_list and cancel_button is never looked up.
    missingId: {
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tel_list;
      androidx.recyclerview.widget.RecyclerView telList = ViewBindings.findChildViewById(rootView, id);
      if (telList == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      android.widget.TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogServiceBinding((android.widget.LinearLayout) rootView, titleText, telList, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
