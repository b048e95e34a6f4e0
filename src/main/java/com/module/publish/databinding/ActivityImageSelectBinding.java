/*
 * View binding for activity_image_select, a RelativeLayout root holding a FrameLayout with id
 * fragment_container and a view with id mStatusBar. inflate always inflates unattached, optionally
 * adds the result to the parent, then hands it to bind. bind looks up both children and throws if
 * either one is absent.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.publish.R;

public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets both lookups share one failure path. A break leaves id at the lookup
    // that failed, so the exception names that id's resource name, for example fragment_container
    // when the first lookup returns null.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.mStatusBar;
      View statusBar = ViewBindings.findChildViewById(view, id);
      if (statusBar == null) {
        break missingId;
      }
      // Casting view to RelativeLayout throws ClassCastException if the root is any other type.
      return new ActivityImageSelectBinding(((RelativeLayout) view), fragmentContainer, statusBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityImageSelectBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout fragmentContainer, @NonNull View statusBar) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
