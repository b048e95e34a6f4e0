/*
 * Binds a popup layout rooted in a RelativeLayout, with a header, two lists and a grey backdrop
 * view. inflate builds the tree and hands it to bind. bind resolves the four children by id in
 * order and either returns the binding with every field set or throws, naming the first id it
 * could not find.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class PopBargainCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the rl_head view to LinearLayout, so the view's type in the layout and the type of
   * this field must change together.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final View greyWindowView;

  private PopBargainCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView infoList, @NonNull View greyWindowView) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.categoryList = categoryList;
    this.infoList = infoList;
    this.greyWindowView = greyWindowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBargainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBargainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_bargain_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBargainCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_head;
      LinearLayout headLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Both lists are required. If rv_category is found but rv_info is not, the exception names
      // rv_info.
      id = R.id.rv_info;
      RecyclerView infoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.v_grey_window;
      View greyWindowView = ViewBindings.findChildViewById(rootView, id);
      if (greyWindowView == null) {
        break missingId;
      }

      return new PopBargainCategoryBinding((RelativeLayout) rootView, headLayout, categoryList,
          infoList, greyWindowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
