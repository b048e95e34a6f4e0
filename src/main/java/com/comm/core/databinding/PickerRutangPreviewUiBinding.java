/*
 * Binds the picker_rutang_preview_ui layout, a RelativeLayout root that holds a bottom bar, two
 * check boxes, a RecyclerView and a title container, and hands them to callers as typed fields.
 * Each inflate overload delegates to bind. bind looks up the five children in a fixed order and
 * builds the binding only when all are found. The root must be a RelativeLayout, because bind
 * casts it without a check.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.core.R;

public final class PickerRutangPreviewUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CheckBox originalCheckBox;

  @NonNull
  public final RecyclerView previewRecyclerView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final FrameLayout titleContainer;

  private PickerRutangPreviewUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull CheckBox mOriginalCheckBox,
      @NonNull RecyclerView mPreviewRecyclerView, @NonNull CheckBox mSelectCheckBox,
      @NonNull FrameLayout mTitleContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.originalCheckBox = mOriginalCheckBox;
    this.previewRecyclerView = mPreviewRecyclerView;
    this.selectCheckBox = mSelectCheckBox;
    this.titleContainer = mTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerRutangPreviewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerRutangPreviewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with parent's layout
    // params. attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.picker_rutang_preview_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerRutangPreviewUiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: if bottom_bar and mSelectCheckBox were both absent, the
    // exception names bottom_bar, because the break happens at the first failing lookup.
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.mOriginalCheckBox;
      CheckBox mOriginalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalCheckBox == null) {
        break missingId;
      }

      id = R.id.mPreviewRecyclerView;
      RecyclerView mPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSelectCheckBox;
      CheckBox mSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.mTitleContainer;
      FrameLayout mTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked, so a root of another type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new PickerRutangPreviewUiBinding((RelativeLayout) rootView, bottomBar,
          mOriginalCheckBox, mPreviewRecyclerView, mSelectCheckBox, mTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
