/*
 * Wraps the toast_dark_text_center layout, whose root is a single TextView with no bound children,
 * so the binding holds only that view and bind does no child lookups.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.core.R;

public final class ToastDarkTextCenterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ToastDarkTextCenterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDarkTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDarkTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_dark_text_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDarkTextCenterBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView. The cast below then
    // requires the root to be a TextView, or it throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToastDarkTextCenterBinding((TextView) rootView);
  }
}
