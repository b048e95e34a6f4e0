/*
 * Wraps the item_invitation_person layout, a ConstraintLayout root holding a guideline, an image
 * and a text view, in typed final fields. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then hands the root to bind. bind looks each child up by id
 * in a fixed order and throws on the first one that is absent, so a returned instance always has
 * all three views.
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

public final class ItemInvitationPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final TextView mark;

  private ItemInvitationPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull SimpleDraweeView itemImage, @NonNull TextView mark) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemImage = itemImage;
    this.mark = mark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, while the
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_invitation_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, if the guideline exists but iv_item does not, id holds R.id.iv_item when
    // control reaches the throw.
    missingId: {
      id = R.id.guide_line;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_item;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ItemInvitationPersonBinding((ConstraintLayout) rootView, guideline, itemImage,
          mark);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
