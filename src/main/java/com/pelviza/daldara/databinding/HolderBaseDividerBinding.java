/*
 * Binds the holder_base_divider layout, which has no required child views. bind only checks the
 * root for null and casts it to RelativeLayout, exposing it both through getRoot and as
 * containerDivider. The inflate overloads inflate without attaching, add the root to the parent
 * when asked, and then call bind.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

import java.util.Objects;

public final class HolderBaseDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerDivider;

  private HolderBaseDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerDivider) {
    this.rootView = rootView;
    this.containerDivider = containerDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBaseDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBaseDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_base_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBaseDividerBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-id path. A null root fails here with a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    RelativeLayout containerDivider = (RelativeLayout) rootView;

    return new HolderBaseDividerBinding((RelativeLayout) rootView, containerDivider);
  }
}
