/*
 * Binds the fragment_search_result_shell layout without data binding: inflate loads the layout and
 * bind looks up a divider, a tab layout and a view pager by id inside the root. The first lookup
 * that fails leads to a NullPointerException naming the missing id's resource name; when all
 * succeed the root and the three views are wrapped in a new instance.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.index.R;

public final class FragmentSearchResultShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabSearch;

  @NonNull
  public final ViewPager vpSearch;

  private FragmentSearchResultShellBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TabLayout tabSearch, @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabSearch = tabSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultShellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand below; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_result_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultShellBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_search;
      TabLayout tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentSearchResultShellBinding((LinearLayout) rootView, divider, tabSearch,
          vpSearch);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
