/*
 * Binds the shelved-tip dialog layout without the data binding runtime. inflate builds the view
 * tree, and every path ends in bind, which looks up three TextViews by id under the root. The
 * result holds the LinearLayout root and the save, edit and cancel views, and bind fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.ui.R;

/**
 * View binding for R.layout.dialog_shelved_tip, written by hand: the build runs no binding compiler.
 */
public final class DialogShelvedTipBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.TextView btnEdit;

  @NonNull
  public final android.widget.TextView btnCancel;

  private DialogShelvedTipBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnSave, @NonNull android.widget.TextView btnEdit, @NonNull android.widget.TextView btnCancel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnEdit = btnEdit;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShelvedTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShelvedTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout params, then adds the view by hand.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_shelved_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShelvedTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that was not found. For example, a layout without btn_edit produces a message naming
    // that id.
    missingId: {
      id = R.id.btn_save;
      android.widget.TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      android.widget.TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      android.widget.TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogShelvedTipBinding((android.widget.LinearLayout) rootView, btnSave, btnEdit, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
