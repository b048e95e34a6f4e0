/*
 * Wraps the item_share_user layout, a ConstraintLayout root holding a Guideline, an image view and
 * a text view, in typed final fields. Both inflate overloads end in bind, which finds each child
 * by id in a fixed order and builds the object only when all three exist. The first missing child
 * aborts the lookup with its resource name in a NullPointerException.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemShareUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final SimpleDraweeView ivItem;

  @NonNull
  public final TextView tvMark;

  private ItemShareUserBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull SimpleDraweeView ivItem, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivItem = ivItem;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // addView then attaches the view, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareUserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; for
    // example, a missing iv_item leaves id set to R.id.iv_item after guide_line was found.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_item;
      SimpleDraweeView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemShareUserBinding((ConstraintLayout) rootView, guideLine, ivItem, tvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
