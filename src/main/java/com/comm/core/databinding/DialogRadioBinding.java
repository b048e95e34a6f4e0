/*
 * Binds the radio choice dialog: a RecyclerView of choices and a confirm TextView under a
 * LinearLayout root. inflate builds the tree, then bind looks up rv_choice and confirm in that
 * order and returns the binding only when both exist.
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
 * View binding for R.layout.dialog_radio, written by hand: the build runs no binding compiler.
 */
public final class DialogRadioBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChoice;

  @NonNull
  public final android.widget.TextView confirm;

  private DialogRadioBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvChoice, @NonNull android.widget.TextView confirm) {
    this.rootView = rootView;
    this.rvChoice = rvChoice;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the root, while parent still lends its layout params;
    // attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.dialog_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message below names the first of rv_choice and confirm that
    // is missing.
    int id;
    missingId: {
      id = R.id.rv_choice;
      androidx.recyclerview.widget.RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.confirm;
      android.widget.TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws if the root is not a LinearLayout.
      return new DialogRadioBinding((android.widget.LinearLayout) rootView, rvChoice, confirm);
    }
    // The failure is a NullPointerException whose message ends with the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
