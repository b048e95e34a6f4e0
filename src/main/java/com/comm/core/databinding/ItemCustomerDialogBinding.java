/*
 * Gives typed access to R.layout.item_customer_dialog, a LinearLayout root with a single TextView,
 * itemTextView. inflate creates the layout and passes its root to bind, which finds the text view
 * by id and wraps both in the binding.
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
 * View binding for R.layout.item_customer_dialog, written by hand: the build runs no binding compiler.
 */
public final class ItemCustomerDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemTextView;

  private ItemCustomerDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root; addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_customer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_text_view;
      android.widget.TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ItemCustomerDialogBinding((android.widget.LinearLayout) rootView, itemTextView);
    }
    // Only item_text_view can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
