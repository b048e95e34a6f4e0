/*
 * Binds the item_carrot layout to typed fields: a cover image view, two text views and a button,
 * all under a ConstraintLayout root. Both inflate overloads build the view tree and then call
 * bind. bind looks up each child by id in a fixed order and either returns a binding holding all
 * of them or throws. The fields are final and set once, so a binding refers to one view tree.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.daldara.carrot.R;

public final class ItemCarrotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final AppCompatTextView describe;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialButton navigateButton;

  private ItemCarrotBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView cover,
      @NonNull AppCompatTextView describe, @NonNull AppCompatTextView name,
      @NonNull MaterialButton navigateButton) {
    this.rootView = rootView;
    this.cover = cover;
    this.describe = describe;
    this.name = name;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the inflated root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated layout root rather than the
    // parent; attaching is done by hand below, and attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.item_carrot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrotBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's resource name.
    int id;
    missingId: {
      id = R.id.cover;
      SimpleDraweeView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.describe;
      AppCompatTextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      MaterialButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even after all four lookups succeed.
      return new ItemCarrotBinding((ConstraintLayout) rootView, cover, describe, name,
          navigateButton);
    }
    // id still holds the last id tried, so the message names the first missing child: a layout
    // lacking describe reports describe's name in package:type/entry form, even though cover was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
