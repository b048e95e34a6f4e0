/*
 * Binds the view_carrot_info_window layout: a FrameLayout root holding a card, two buttons, and
 * title and snippet text views, with fields keeping the layout's underscore ids as they stand. The
 * inflate overloads inflate detached and hand the root to bind, optionally adding it to a parent
 * first. bind resolves the five children in declaration order and builds the binding only when all
 * five are present.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldara.carrot.R;

public final class ViewCarrotInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a CardView, so bind fails with a ClassCastException if the view carrying this id is
   * of another type.
   */
  @NonNull
  public final CardView ll_main;

  @NonNull
  public final MaterialButton pull;

  @NonNull
  public final MaterialButton shop;

  @NonNull
  public final AppCompatTextView tv_snippet;

  @NonNull
  public final AppCompatTextView tv_title;

  private ViewCarrotInfoWindowBinding(@NonNull FrameLayout rootView, @NonNull CardView ll_main,
      @NonNull MaterialButton pull, @NonNull MaterialButton shop,
      @NonNull AppCompatTextView tv_snippet, @NonNull AppCompatTextView tv_title) {
    this.rootView = rootView;
    this.ll_main = ll_main;
    this.pull = pull;
    this.shop = shop;
    this.tv_snippet = tv_snippet;
    this.tv_title = tv_title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarrotInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarrotInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while staying detached; attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_carrot_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarrotInfoWindowBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's resource name.
    int id;
    missingId: {
      id = R.id.ll_main;
      CardView ll_main = ViewBindings.findChildViewById(rootView, id);
      if (ll_main == null) {
        break missingId;
      }

      id = R.id.pull;
      MaterialButton pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.shop;
      MaterialButton shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.tv_snippet;
      AppCompatTextView tv_snippet = ViewBindings.findChildViewById(rootView, id);
      if (tv_snippet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      // Reached only once all five lookups returned non-null; the root must also be a FrameLayout
      // or the cast throws.
      return new ViewCarrotInfoWindowBinding((FrameLayout) rootView, ll_main, pull, shop,
          tv_snippet, tv_title);
    }
    // id is left at the failing lookup: a layout without shop reports the shop id, even though
    // ll_main and pull were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
