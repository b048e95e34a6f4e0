/*
 * Holds typed references for the include_bottom_choose_carrot_collection layout: a CustomListView,
 * two text views, and the RelativeLayout root, which is also reachable as
 * viewBottomChoseCarrotContainer. Callers either inflate a new tree, which goes through bind, or
 * call bind on a view inflated elsewhere. bind checks the three children in list, create, done
 * order and stops at the first one not found, so each failure reports one id.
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
import com.pelviza.library.view.CustomListView;

public final class IncludeBottomChooseCarrotCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomListView lvCarrotCategories;

  @NonNull
  public final TextView tvCreateCarrotCategories;

  @NonNull
  public final TextView tvDoneCarrotCategories;

  /**
   * Refers to the same view as root; the constructor receives both from the one cast in bind.
   */
  @NonNull
  public final RelativeLayout viewBottomChoseCarrotContainer;

  private IncludeBottomChooseCarrotCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBottomDetail, @NonNull CustomListView lvCarrotCategories,
      @NonNull TextView tvCreateCarrotCategories, @NonNull TextView tvDoneCarrotCategories) {
    this.root = rootView;
    this.viewBottomChoseCarrotContainer = containerBottomDetail;
    this.lvCarrotCategories = lvCarrotCategories;
    this.tvCreateCarrotCategories = tvCreateCarrotCategories;
    this.tvDoneCarrotCategories = tvDoneCarrotCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBottomChooseCarrotCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomChooseCarrotCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and then added only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.include_bottom_choose_carrot_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomChooseCarrotCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root before any lookup, so this field needs no id check. A root of another
      // type throws ClassCastException here, before any missing child can be reported.
      RelativeLayout viewBottomChoseCarrotContainer = (RelativeLayout) rootView;

      // findChildViewById is generic, so its result is cast to CustomListView on assignment. A
      // view with this id of an unrelated class would throw ClassCastException rather than reach
      // the missing-id path.
      id = R.id.lv_carrot_categories;
      CustomListView lvCarrotCategories = ViewBindings.findChildViewById(rootView, id);
      if (lvCarrotCategories == null) {
        break missingId;
      }

      id = R.id.tv_create_carrot_categories;
      TextView tvCreateCarrotCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCarrotCategories == null) {
        break missingId;
      }

      id = R.id.tv_done_carrot_categories;
      TextView tvDoneCarrotCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneCarrotCategories == null) {
        break missingId;
      }

      return new IncludeBottomChooseCarrotCollectionBinding((RelativeLayout) rootView,
          viewBottomChoseCarrotContainer, lvCarrotCategories, tvCreateCarrotCategories,
          tvDoneCarrotCategories);
    }
    // Example: if lv_carrot_categories and tv_create_carrot_categories exist but
    // tv_done_carrot_categories does not, id still holds the done id here, and that name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
