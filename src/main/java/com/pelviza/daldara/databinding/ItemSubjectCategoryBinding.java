/*
 * Binds the item_subject_category layout, a FrameLayout root with one TextView child found by the
 * tv_category id. inflate inflates the layout detached and calls bind. bind either returns a
 * binding holding both views or throws NullPointerException naming tv_category when that child is
 * absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class ItemSubjectCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView category;

  private ItemSubjectCategoryBinding(@NonNull FrameLayout root, @NonNull TextView category) {
    this.root = root;
    this.category = category;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubjectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params from it but returns the root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_subject_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here even though the category
      // view was found.
      return new ItemSubjectCategoryBinding((FrameLayout) rootView, category);
    }
    // There is only one lookup, so id can hold nothing but R.id.tv_category at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
