/*
 * Wraps one inflated item_draft_subject layout, whose root is a CardView, and keeps direct
 * references to its six child views so callers need no repeated lookups. Either inflate overload
 * inflates the layout detached and hands the root to bind. bind resolves every child by id in a
 * fixed order and builds an instance only when all of them are found. Otherwise it throws
 * NullPointerException naming the first id it could not find. All fields are final, so one
 * instance stays tied to one view tree.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class ItemDraftSubjectBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to CardView; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemDraftSubjectBinding(@NonNull CardView root, @NonNull ConstraintLayout container,
      @NonNull ImageView cover, @NonNull ImageView icon, @NonNull View mask,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.container = container;
    this.cover = cover;
    this.icon = icon;
    this.mask = mask;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDraftSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes it
    // return the inflated root itself rather than parent. Attaching, if asked, happens afterwards,
    // and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_draft_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, and only after all six
      // lookups have succeeded.
      return new ItemDraftSubjectBinding((CardView) rootView, container, cover, icon, mask,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
