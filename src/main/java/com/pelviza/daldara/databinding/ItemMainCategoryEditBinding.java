/*
 * Wraps the item_main_category_edit layout, a RelativeLayout root with a drag icon and an item
 * text. inflate inflates without attaching, optionally adds the result to the parent, and
 * delegates to bind. bind exposes the root itself as container and then looks up the two children
 * by id, throwing with the resource name of the first one it cannot find.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemMainCategoryEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final TextView itemText;

  private ItemMainCategoryEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView dragIcon, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.container = container;
    this.dragIcon = dragIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_main_category_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategoryEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view. If tv_item
    // is absent, id is R.id.tv_item when the exception is built.
    missingId: {
      // container is the root cast directly, not a lookup, so it cannot trigger the missing-view
      // path. A non-RelativeLayout root raises ClassCastException instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_drag;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // container and the root field refer to the same view.
      return new ItemMainCategoryEditBinding((RelativeLayout) rootView, container, dragIcon,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
