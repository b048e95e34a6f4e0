/*
 * Wraps the include_toolbar_light layout, whose root view is itself the Toolbar, so the binding
 * holds that single view both as its root and as tbItem and does no child lookups.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class IncludeToolbarLightBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final Toolbar tbItem;

  private IncludeToolbarLightBinding(@NonNull Toolbar rootView, @NonNull Toolbar tbItem) {
    this.root = rootView;
    this.tbItem = tbItem;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static IncludeToolbarLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView below attaches when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.include_toolbar_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarLightBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException that names rootView. A
    // root that is not a Toolbar fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar tbItem = (Toolbar) rootView;

    return new IncludeToolbarLightBinding((Toolbar) rootView, tbItem);
  }
}
