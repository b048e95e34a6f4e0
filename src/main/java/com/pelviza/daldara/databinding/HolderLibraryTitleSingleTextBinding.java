/*
 * Wraps the holder_library_title_single_text layout in a ViewBinding exposing a title text view
 * and the root RelativeLayout, which is also exposed as containerItem. inflate builds the tree,
 * and bind finds the single child by id.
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

public final class HolderLibraryTitleSingleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final TextView tvTitle;

  private HolderLibraryTitleSingleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.containerItem = containerItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderLibraryTitleSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLibraryTitleSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_library_title_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLibraryTitleSingleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches rootView itself, so this view is taken by casting the
      // root. It is assigned before id, which is safe because the only break follows the tv_title
      // assignment.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderLibraryTitleSingleTextBinding((RelativeLayout) rootView, containerItem,
          tvTitle);
    }
    // Only tv_title can be missing here, so the thrown message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
