/*
 * Wraps the icon-only navigator layout: inflate builds the view tree, and bind looks up the add
 * button under the root. bind returns a binding that holds the root frame and the button. The id
 * being searched is kept in a local, so that when the lookup fails the throw can name that
 * resource.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelviza.daldara.R;

/**
 * View binding for navigator_only_icon, written by hand in the shape of the generated ones: bind throws when a
 * listed view is missing.
 */
public final class NavigatorOnlyIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addButton;

  private NavigatorOnlyIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorOnlyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root while still taking layout params
    // from parent. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.navigator_only_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorOnlyIconBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the labelled block and skips the return, so control reaches the throw with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new NavigatorOnlyIconBinding((FrameLayout) rootView, addButton);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
