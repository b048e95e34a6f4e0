/*
 * Wraps the title-only navigator layout: bind looks up a title text, a number text and a point
 * view under the root, in that order. It returns a binding that holds them with the root frame. id
 * is reassigned before each lookup, so a failed lookup breaks out to a throw that names the first
 * missing id. inflate inflates the layout, optionally adds it to a parent and calls bind.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelviza.daldara.R;

/**
 * View binding for navigator_only_title, written by hand in the shape of the generated ones: bind throws when a
 * listed view is missing.
 */
public final class NavigatorOnlyTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView number;

  /**
   * Typed only as View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View point;

  private NavigatorOnlyTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull TextView number, @NonNull View point) {
    this.rootView = rootView;
    this.title = title;
    this.number = number;
    this.point = point;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, and the root is
    // added to parent by hand below.
    View root = inflater.inflate(R.layout.navigator_only_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorOnlyTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: if title and number are both missing, id still holds
    // R.id.title when the block is left, so only title is named.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new NavigatorOnlyTitleBinding((FrameLayout) rootView, title, number, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id that failed, in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
