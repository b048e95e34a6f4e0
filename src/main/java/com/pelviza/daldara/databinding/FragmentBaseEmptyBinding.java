/*
 * Gives typed access to the views of the fragment_base_empty layout. The two inflate overloads
 * inflate that layout, optionally add it to a parent, and hand its root to bind. Code that already
 * holds an inflated root can call bind directly. bind finds each required child by ID and throws
 * if one is missing. The root must be a NestedScrollView, and it also serves as svItem.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class FragmentBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout containerEmptyItem;

  @NonNull
  public final SimpleDraweeView sdvItem;

  @NonNull
  public final NestedScrollView svItem;

  @NonNull
  public final TextView tvContent;

  private FragmentBaseEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout containerEmptyItem, @NonNull SimpleDraweeView sdvItem,
      @NonNull NestedScrollView svItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.containerEmptyItem = containerEmptyItem;
    this.sdvItem = sdvItem;
    this.svItem = svItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout's own root rather than the parent, which bind needs,
    // while still letting the parent supply layout params; the view is attached afterwards by
    // hand.
    View root = inflater.inflate(R.layout.fragment_base_empty, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID it looked for,
    // so the code after the block can name the missing view.
    missingId: {
      id = R.id.container_empty_item;
      RelativeLayout containerEmptyItem = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyItem == null) {
        break missingId;
      }

      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      // svItem is the root itself, cast rather than looked up, so it is the same object as
      // rootView; a root of another type throws ClassCastException here.
      NestedScrollView svItem = (NestedScrollView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentBaseEmptyBinding((NestedScrollView) rootView, containerEmptyItem, sdvItem,
          svItem, tvContent);
    }
    // For example, if tv_content is absent, id is R.id.tv_content and the message ends with its
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
