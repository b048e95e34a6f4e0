/*
 * Binds the item_daily_box layout, whose views are added straight into a caller-supplied parent
 * rather than under a root of their own. inflate inflates into the parent and then binds the
 * parent, so the binding's root is that parent. bind then finds the button, the image and two text
 * views by id, returning a binding or throwing on the first one that is absent.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldara.carrot.R;

import java.util.Objects;

public final class ItemDailyBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton openBox;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemDailyBoxBinding(@NonNull View rootView, @NonNull MaterialButton openBox,
      @NonNull ImageView preview, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.openBox = openBox;
    this.preview = preview;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflating with a non-null root attaches the layout's views to
    // it, and bind then searches that same parent; a null parent fails at once with a
    // NullPointerException naming parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_daily_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDailyBoxBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's resource name.
    int id;
    missingId: {
      id = R.id.openBox;
      MaterialButton openBox = ViewBindings.findChildViewById(rootView, id);
      if (openBox == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view that contains all four ids can
      // be bound.
      return new ItemDailyBoxBinding(rootView, openBox, preview, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
