/*
 * Connects the activity_subject_draft layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and stores them all in one
 * object whose fields cannot be reassigned. bind either returns a complete binding or throws
 * NullPointerException naming the first id it could not find, so a caller never gets a partly
 * filled binding.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelviza.daldara.R;

public final class ActivitySubjectDraftBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RelativeLayout containerFoot;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final MaterialButton tvDelete;

  private ActivitySubjectDraftBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull RelativeLayout containerFoot, @NonNull RecyclerView rvMain, @NonNull TextView tvCheck,
      @NonNull MaterialButton tvDelete) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.containerFoot = containerFoot;
    this.rvMain = rvMain;
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // while parent still supplies layout params. Attaching is then done by hand, and in that case
    // parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_subject_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its findViewById call, so a break leaves the block with the id of
    // the first missing view in this fixed order. The return inside the block is reached only when
    // all five views exist.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.container_foot;
      RelativeLayout containerFoot = rootView.findViewById(id);
      if (containerFoot == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivitySubjectDraftBinding((LinearLayout) rootView, cbAll, containerFoot, rvMain,
          tvCheck, tvDelete);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
