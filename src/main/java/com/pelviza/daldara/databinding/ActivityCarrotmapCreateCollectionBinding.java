/*
 * Binds the activity_carrotmap_create_collection layout: a ConstraintLayout holding an app bar, a
 * text input with its input layout, and an included toolbar. bind looks up four children by id in
 * that order. The toolbar's view is wrapped by IncludeToolbarLightBinding.bind, so its field
 * exposes a nested binding rather than a view. The first missing child ends the search, and its
 * resource name goes into a NullPointerException.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelviza.daldara.R;

public final class ActivityCarrotmapCreateCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout createCategoryAppBar;

  @NonNull
  public final TextInputEditText categoryInputEditText;

  /**
   * Nested binding for the included toolbar; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeToolbarLightBinding toolbarBinding;

  @NonNull
  public final TextInputLayout categoryInputLayout;

  private ActivityCarrotmapCreateCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarCreateCategory,
      @NonNull TextInputEditText etInputCreateCategory, @NonNull IncludeToolbarLightBinding tbCreateCategory,
      @NonNull TextInputLayout tilCreateCategory) {
    this.rootView = rootView;
    this.createCategoryAppBar = appbarCreateCategory;
    this.categoryInputEditText = etInputCreateCategory;
    this.toolbarBinding = tbCreateCategory;
    this.categoryInputLayout = tilCreateCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrotmapCreateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrotmapCreateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_carrotmap_create_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrotmapCreateCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar_create_category;
      AppBarLayout createCategoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (createCategoryAppBar == null) {
        break missingId;
      }

      id = R.id.et_input_create_category;
      TextInputEditText categoryInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (categoryInputEditText == null) {
        break missingId;
      }

      id = R.id.tb_create_category;
      // Found as a plain View because only its presence is checked here; the typed wrapping
      // happens in the nested bind call.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Runs before til_create_category is looked up, so any exception from the nested bind comes
      // before the check for that later view.
      IncludeToolbarLightBinding binding_toolbarBinding = IncludeToolbarLightBinding.bind(toolbarBinding);

      id = R.id.til_create_category;
      TextInputLayout categoryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCarrotmapCreateCollectionBinding((ConstraintLayout) rootView,
          createCategoryAppBar, categoryInputEditText, binding_toolbarBinding, categoryInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
