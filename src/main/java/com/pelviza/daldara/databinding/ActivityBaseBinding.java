/*
 * Wraps the activity_base layout, whose only bound view is the root itself. bind casts the root to
 * FrameLayout and stores it as both rootView and containerBase, so both fields refer to one
 * object. bind looks up no children, so it never fails on a missing id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerBase;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerBase) {
    this.rootView = rootView;
    this.containerBase = containerBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in other bindings, the layout is inflated detached and added by hand, so bind sees the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here with the
    // message "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerBase is the root itself; a root of any other type throws ClassCastException here.
    FrameLayout containerBase = (FrameLayout) rootView;

    return new ActivityBaseBinding((FrameLayout) rootView, containerBase);
  }
}
