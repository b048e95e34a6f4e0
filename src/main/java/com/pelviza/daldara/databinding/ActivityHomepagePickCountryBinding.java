/*
 * View binding for activity_homepage_pick_country, with the same structure as the city picker
 * except that the list under lv_main is a StickyListHeadersListView. Both inflate overloads build
 * the tree and call bind. bind resolves lv_main and then quickCharacterIndex, and throws
 * NullPointerException naming the first id missing, so a returned binding holds both views.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;
import com.pelviza.library.view.QuickCharacterIndex;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityHomepagePickCountryBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById is generic, so the type check happens at the assignment in bind; a view of
   * another class under lv_main fails there with ClassCastException.
   */
  @NonNull
  public final StickyListHeadersListView lvMain;

  @NonNull
  public final QuickCharacterIndex quickCharacterIndex;

  private ActivityHomepagePickCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView lvMain, @NonNull QuickCharacterIndex quickCharacterIndex) {
    this.rootView = rootView;
    this.lvMain = lvMain;
    this.quickCharacterIndex = quickCharacterIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepagePickCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepagePickCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the inflated root is returned instead of
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homepage_pick_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepagePickCountryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so an early break leaves it naming the view that was not
    // found, with lv_main reported first when both are absent.
    missingId: {
      id = R.id.lv_main;
      StickyListHeadersListView lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.quickCharacterIndex;
      QuickCharacterIndex quickCharacterIndex = ViewBindings.findChildViewById(rootView, id);
      if (quickCharacterIndex == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityHomepagePickCountryBinding((RelativeLayout) rootView, lvMain,
          quickCharacterIndex);
    }
    // getResourceName converts the missing int id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
