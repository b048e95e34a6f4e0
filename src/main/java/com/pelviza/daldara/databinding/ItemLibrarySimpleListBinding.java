/*
 * Binds the item_library_simple_list layout, whose root is a single TextView that is also its only
 * exposed view. inflate inflates without attaching, optionally adds the result to the parent, and
 * passes it to bind. bind needs no child lookup: it casts the root and stores the same object as
 * both root and text.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class ItemLibrarySimpleListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemLibrarySimpleListBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibrarySimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibrarySimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_library_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibrarySimpleListBinding bind(@NonNull View rootView) {
    // Fails with a message naming the argument before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView are the same object. A root that is not a TextView raises
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemLibrarySimpleListBinding((TextView) rootView, text);
  }
}
