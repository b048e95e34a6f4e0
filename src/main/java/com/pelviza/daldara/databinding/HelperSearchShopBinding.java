/*
 * Binds the helper_search_shop layout, a CoordinatorLayout root containing an edit text, an image
 * view, two text views, a RecyclerView, a LinearLayout and an included block, to typed final
 * fields. inflate creates the tree and hands its root to bind. bind resolves each child by ID and
 * stops at the first absent one. It wraps the included block in BaseLoadingBinding, so the views
 * inside that block are reached through baseLoading.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.ui.databinding.BaseLoadingBinding;
import com.pelviza.daldara.R;

public final class HelperSearchShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout baseEmpty;

  /**
   * Nested binding rather than a plain View, so views inside the included layout are reached
   * through it and not through this class.
   */
  @NonNull
  public final BaseLoadingBinding baseLoading;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private HelperSearchShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout baseEmpty, @NonNull BaseLoadingBinding baseLoading,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivLeft,
      @NonNull RecyclerView rvMain, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.baseEmpty = baseEmpty;
    this.baseLoading = baseLoading;
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.rvMain = rvMain;
    this.tvCity = tvCity;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelperSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelperSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.helper_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelperSearchShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseEmpty;
      LinearLayout baseEmpty = rootView.findViewById(id);
      if (baseEmpty == null) {
        break missingId;
      }

      id = R.id.baseLoading;
      // Found as a plain View and only checked for presence; its null check must come before the
      // nested bind so that call never receives null.
      View baseLoading = rootView.findViewById(id);
      if (baseLoading == null) {
        break missingId;
      }
      BaseLoadingBinding binding_baseLoading = BaseLoadingBinding.bind(baseLoading);

      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new HelperSearchShopBinding((CoordinatorLayout) rootView, baseEmpty,
          binding_baseLoading, etSearch, ivLeft, rvMain, tvCity, tvEmpty);
    }
    // id still holds the failing lookup's ID, so a missing edit text gives a message ending in
    // id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
