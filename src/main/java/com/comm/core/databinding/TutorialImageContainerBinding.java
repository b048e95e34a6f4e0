/*
 * Wraps the tutorial_image_container layout, whose root is a TutorialImageContainer view with no
 * bound children, so bind only checks for null and casts the root.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.core.R;
import com.daldara.core.tutorial.TutorialImageContainer;

public final class TutorialImageContainerBinding implements ViewBinding {
  @NonNull
  private final TutorialImageContainer rootView;

  private TutorialImageContainerBinding(@NonNull TutorialImageContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TutorialImageContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because the inflater itself never
    // attaches the view here.
    View root = inflater.inflate(R.layout.tutorial_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialImageContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TutorialImageContainer. Any other root type
    // throws ClassCastException here.
    return new TutorialImageContainerBinding((TutorialImageContainer) rootView);
  }
}
