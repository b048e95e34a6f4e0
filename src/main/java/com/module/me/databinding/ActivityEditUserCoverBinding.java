/*
 * Holds typed references to the views of the edit-user-cover layout and creates them either by
 * inflating the layout or by binding an existing view tree. Both inflate overloads end in bind,
 * which looks up four child views by id and passes them, with the root, to the private
 * constructor. A binding instance therefore exists only once every view has been found. Its fields
 * never change after construction.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.me.R;

/**
 * View binding for R.layout.activity_edit_user_cover, written by hand: the build runs no binding compiler.
 */
public final class ActivityEditUserCoverBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.ImageView exit;

  @NonNull
  public final android.widget.ImageView ivCover;

  private ActivityEditUserCoverBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.Button btnSave, @NonNull android.widget.ImageView exit, @NonNull android.widget.ImageView ivCover) {
    this.rootView = rootView;
    this.title = title;
    this.btnSave = btnSave;
    this.exit = exit;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false here leaves
    // attaching to the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_user_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. For example, with title found and btn_save absent, id is R.id.btn_save and the message
    // names that resource.
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.btn_save;
      android.widget.Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.exit;
      android.widget.ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      android.widget.ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ActivityEditUserCoverBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title, btnSave, exit, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
