/*
 * Exposes the delete and edit text views of the include_bottom_collection_edit layout, together
 * with its RelativeLayout root under both getRoot and bottomCollectionContainer. The two inflate
 * overloads create the layout and then run bind. bind is also the entry point for views inflated
 * elsewhere, and it returns only when both text views are found.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class IncludeBottomCollectionEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Not looked up by id: it is the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout bottomCollectionContainer;

  @NonNull
  public final TextView tvBottomDelete;

  @NonNull
  public final TextView tvBottomEdit;

  private IncludeBottomCollectionEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBottomCollection, @NonNull TextView tvBottomDelete,
      @NonNull TextView tvBottomEdit) {
    this.root = rootView;
    this.bottomCollectionContainer = containerBottomCollection;
    this.tvBottomDelete = tvBottomDelete;
    this.tvBottomEdit = tvBottomEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBottomCollectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomCollectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_collection_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomCollectionEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout fails with
      // ClassCastException before either child is checked.
      RelativeLayout bottomCollectionContainer = (RelativeLayout) rootView;

      // Delete is checked before edit, so if both are absent the exception names tv_bottom_delete.
      id = R.id.tv_bottom_delete;
      TextView tvBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDelete == null) {
        break missingId;
      }

      id = R.id.tv_bottom_edit;
      TextView tvBottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomEdit == null) {
        break missingId;
      }

      return new IncludeBottomCollectionEditBinding((RelativeLayout) rootView,
          bottomCollectionContainer, tvBottomDelete, tvBottomEdit);
    }
    // Resolves id to its resource name for the message; id always holds the lookup that just
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
